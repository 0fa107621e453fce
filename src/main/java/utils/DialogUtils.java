/*
 * Shortcuts that build and show a CallbackDialog through its Builder. The short form fills in
 * defaults and delegates to the full one.
 */
package utils;

import android.content.Context;

import dialogs.CallbackDialog;

public class DialogUtils {

    public static void showDialog(Context context, String title, String message) {
        // Defaults: the dialog closes on its own, can be cancelled, has no negative button, and
        // has an OK button with no callback.
        showDialog(context, title, message, true, true, "", "OK", null);
    }

    /**
     * Shows a dialog whose positive button runs the callback; with autoDismiss false the
     * callback decides when it closes. An empty negative text leaves that button out.
     */
    public static void showDialog(Context context, String title, String message, Boolean autoDismiss, Boolean cancelable,
                                  String negativeText, String positiveText, CallbackDialog.ButtonCallback callback) {
        // Built and shown in one chain, so no reference to the dialog comes back to the caller.
        new CallbackDialog.Builder(context)
                .title(title)
                .message(message)
                .autoDismiss(autoDismiss)
                .cancelable(cancelable)
                .negativeText(negativeText)
                .positiveText(positiveText)
                .onPositive(callback)
                .build()
                .show();
    }
}
