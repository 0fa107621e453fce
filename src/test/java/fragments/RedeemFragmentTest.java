/*
 * Robolectric tests for RedeemFragment inside MainActivity, with a signed-up host account whose
 * payout list holds three entries. open() either launches MainActivity on the redeem screen or
 * swaps in a fresh RedeemFragment, then lays the list out at 480 by 2000 px so every row has a
 * view holder. The tests check how App's display flags shape each row, back handling with the
 * sub-view flag, the withdraw dialog's entry checks, the reply dialogs redeemPoints shows for each
 * host reply, and the face-check flag that starts verification instead of the dialog.
 */
package fragments;

import static com.renvolix.earnfactoresdalys.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.MeasureSpec.EXACTLY;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.SampleAppActivity;
import com.renvolix.earnfactoresdalys.TestSupport;
import com.renvolix.earnfactoresdalys.activities.MainActivity;
import com.renvolix.earnfactoresdalys.app.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RedeemFragmentTest {

    App app;
    MainActivity activity;
    RedeemFragment redeem;
    RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestSupport.startHost();
        app = App.getInstance();
        TestSupport.signUp();
    }

    /** Payouts of 1000, 5000, 5000 points on MainActivity, opened as after a payout. */
    void open() {
        // The first call builds the activity on the redeem screen; later calls replace the
        // fragment so that changed preference flags apply without a new activity.
        if (activity == null) {
            Intent i = new Intent(app, MainActivity.class).putExtra("withdrow", "yes");
            activity = Robolectric.buildActivity(MainActivity.class, i).setup().visible().get();
        } else {
            activity.replaceFragment(new RedeemFragment());
            shadowOf(Looper.getMainLooper()).idle();
        }
        redeem = (RedeemFragment) activity.getSupportFragmentManager().findFragmentById(R.id.freameleyout);
        list = activity.findViewById(R.id.redeem_list);
        // The three payouts arrive from the host asynchronously.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Measuring and laying out by hand makes RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition returns holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a reply's dialog (not the progress spinner). */
    Dialog next(Dialog before) {
        // Skips ProgressDialog so the spinner shown during a request is not taken for the reply;
        // passing null accepts the first such dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsPayoutsAsTheFlagsSay() {
        open();
        // The date view acts as a section header holding the payout title, shown only on the first
        // row of each title: row 0 shows it, row 1 shares its title and hides it, row 2 starts a
        // new one.
        assertEquals("PayPal", text(row(0), R.id.date));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.date).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.date).getVisibility());
        assertEquals("Amazon", text(row(2), R.id.date));
        assertEquals("1USD", text(row(0), R.id.amount));
        waitFor(() -> ((ImageView) row(0).findViewById(R.id.image)).getDrawable() != null);
        // A holder that showed a header shows none when it is bound to a row under the same title.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.date).getVisibility());

        // With title and amount display off and the amount background on, headers hide and the
        // amount view becomes a white "Redeem" label on a background.
        app.putBoolean("REDEEM_DISPLAY_TITLE", false);
        app.putBoolean("REDEEM_DISPLAY_AMOUNT", false);
        app.putBoolean("REDEEM_DISPLAY_AMOUNT_BG", true);
        open();
        assertEquals(View.GONE, row(0).findViewById(R.id.date).getVisibility());
        TextView amount = row(0).findViewById(R.id.amount);
        assertEquals("Redeem", amount.getText().toString());
        assertEquals(Color.WHITE, amount.getCurrentTextColor());
        assertNotNull(amount.getBackground());
    }

    @Test
    public void backClosesTheSubViewFirst() {
        open();
        // Setting inSubView directly stands for an open sub view; the first back press clears it
        // and shows the list without leaving.
        redeem.inSubView = true;
        activity.onBackPressed();
        assertFalse(redeem.inSubView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withdrawDialogChecksTheEntryAndRedeems() {
        open();
        // Row 1 costs more than the balance, which the 1000-point redeem below brings to 0, so it
        // gets a toast and no dialog.
        row(1).findViewById(R.id.SingleItem).performClick();
        assertEquals("please  try agine", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        row(0).findViewById(R.id.SingleItem).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView entry = dialog.findViewById(R.id.sd);
        // An entry that is not an address gives one toast; an empty entry gives another and the
        // dialog stays open; only a valid address closes it and sends the request.
        entry.setText("abc");
        dialog.findViewById(R.id.close1).performClick();
        assertEquals("there are error", ShadowToast.getTextOfLatestToast());
        entry.setText("");
        // Reset so the next assertion cannot match the toast already shown.
        ShadowToast.reset();
        dialog.findViewById(R.id.close1).performClick();
        assertEquals("please  try agine", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        entry.setText("me@pay.example");
        dialog.findViewById(R.id.close1).performClick();
        assertFalse(dialog.isShowing());
        Dialog done = next(dialog);
        assertEquals(" Your request was sent", text(done.getWindow().getDecorView(), R.id.mText));
        waitFor(() -> app.getBalance().equals("0"));
        // Closing the success dialog relaunches MainActivity with withdrow set to yes, back on the
        // redeem screen.
        done.findViewById(R.id.close).performClick();
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertEquals("yes", relaunch.getStringExtra("withdrow"));
    }

    @Test
    public void redeemRepliesShowTheirCode() {
        open();
        // Calls redeemPoints directly with a payout id; the account cannot afford id 2, and the
        // host answers id 9 with a message ending in 404.
        activity.redeemPoints("2", "me@pay.example", activity);
        Dialog notEnough = next(null);
        assertTrue(text(notEnough.getWindow().getDecorView(), R.id.mText).contains("You don't have enough"));

        activity.redeemPoints("9", "me@pay.example", activity);
        AlertDialog other = (AlertDialog) next(notEnough);
        assertEquals("Ops  ", shadowOf(other).getTitle());
        assertTrue(shadowOf(other).getMessage().toString().endsWith("404"));

        // An unknown username makes the host answer 699.
        app.putString("username", "nobody");
        activity.redeemPoints("1", "me@pay.example", activity);
        AlertDialog unknown = (AlertDialog) next(other);
        assertEquals(" There Are An Erorr !!", shadowOf(unknown).getTitle());
        assertEquals("699", shadowOf(unknown).getMessage());

        // An empty stored id makes the host answer 999.
        app.putString("id", "");
        activity.redeemPoints("1", "me@pay.example", activity);
        assertEquals("999", shadowOf((AlertDialog) next(unknown)).getMessage());
    }

    @Test
    public void faceCheckFlagStartsTheVerificationWithEnoughPoints() {
        // With facetec_p on, an unaffordable payout gets a toast and starts nothing, while an
        // affordable one starts SampleAppActivity with the payout id and points as extras.
        app.putBoolean("facetec_p", true);
        open();
        row(1).findViewById(R.id.SingleItem).performClick();
        assertEquals("You Dont Have Points ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(0).findViewById(R.id.SingleItem).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SampleAppActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("payoutId"));
        assertEquals("1000", started.getStringExtra("points"));
    }
}
