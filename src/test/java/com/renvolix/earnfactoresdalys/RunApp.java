/*
 * A Robolectric entry point with no assertions. It starts the host and asks the package manager
 * for the launcher activity named in the manifest. It drives that activity to resumed, lets queued
 * replies arrive, and prints every visible TextView in the window, indented by nesting depth.
 */
package com.renvolix.earnfactoresdalys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The run command (README): starts the backend stand-in, lets the host open the launcher activity
 * of the manifest, and prints what its screen shows. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        TestSupport.startHost();
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the manifest's launcher entry, so Class.forName loads
        // whichever activity is declared there; the cast expects it to be an Activity.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // settle gives the activity's first network replies time to change the screen before it is
        // printed.
        TestSupport.settle();
        System.out.println("== backend stand-in on https://127.0.0.1:443; " + app.getClass().getName() + " started "
                + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view without an id prints an empty name; any other view prints its resource entry
            // name, such as status for R.id.status.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + ": \"" + text.getText()
                    + "\"" + (text.getHint() == null ? "" : " (hint \"" + text.getHint() + "\")"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting adds two spaces. EditText and Button are TextViews too, so
                // they print with their hints.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
