/*
 * Back presses and outside taps cannot close it, because it is not cancelable. Its only content is
 * a ProgressBar.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner that the caller closes. */
public class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        setView(new ProgressBar(context));
        setCancelable(false);
    }
}
