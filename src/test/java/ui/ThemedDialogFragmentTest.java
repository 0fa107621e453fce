/*
 * Runs under Robolectric with a real FragmentActivity host to check how ThemedDialogFragment
 * builds and sets up its dialog. It must create a ThemedDialog, and STYLE_NO_INPUT must leave the
 * window neither focusable nor touchable. Styles that drop the title must ask for that through the
 * dialog's AppCompat delegate rather than the platform window, while a plain Dialog still gets the
 * platform setup.
 */
package ui;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemedDialogFragmentTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test starts with a fresh,
     * unattached fragment.
     */
    private final ThemedDialogFragment fragment = new ThemedDialogFragment();
    private FragmentActivity activity;

    @Before
    public void host() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class);
        activity = c.get();
        // The theme is set before setup() creates the activity, so dialogs built on it can resolve
        // AppCompat theme attributes.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        c.setup();
    }

    @Test
    public void noInputStyleMakesUntouchableThemedDialog() {
        fragment.setStyle(DialogFragment.STYLE_NO_INPUT, 0);
        fragment.showNow(activity.getSupportFragmentManager(), "d");
        Dialog d = fragment.getDialog();
        assertTrue(d instanceof ThemedDialog);
        int f = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE;
        // Masking with f keeps just these two flags, so the values are equal only if both flags
        // are set.
        assertEquals(f, d.getWindow().getAttributes().flags & f);
        assertTrue(((ThemedDialog) d).getDelegate().hasWindowFeature(Window.FEATURE_NO_TITLE));
    }

    @Test
    public void titleStylesDropTheTitle() {
        // The dialog is shown once only to attach the fragment. The loop then builds fresh dialogs
        // directly and sets them up without the fragment manager.
        fragment.showNow(activity.getSupportFragmentManager(), "d");
        int[] styles = {DialogFragment.STYLE_NORMAL, DialogFragment.STYLE_NO_TITLE,
                DialogFragment.STYLE_NO_FRAME};
        for (int style : styles) {
            ThemedDialog d = (ThemedDialog) fragment.onCreateDialog(null);
            fragment.setupDialog(d, style);
            // NORMAL keeps the title, while NO_TITLE and NO_FRAME both ask for FEATURE_NO_TITLE.
            assertEquals(style != DialogFragment.STYLE_NORMAL,
                    d.getDelegate().hasWindowFeature(Window.FEATURE_NO_TITLE));
            // Requested through AppCompat, not on the platform window.
            assertFalse(d.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        }
        // Any other dialog gets the platform setup.
        Dialog plain = new Dialog(activity);
        fragment.setupDialog(plain, DialogFragment.STYLE_NO_TITLE);
        assertTrue(plain.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    }
}
