/*
 * Builds a toast without showing it, so callers must call show on the result.
 */
package toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastMaker {

    /** A toast of the message, in the middle of the screen when centered. */
    public static Toast makeToast(Context context, String message, int duration, boolean centered) {
        Toast toast = Toast.makeText(context, message, duration);
        if (centered) {
            // Zero offsets place the toast exactly at the screen's center.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        return toast;
    }
}
