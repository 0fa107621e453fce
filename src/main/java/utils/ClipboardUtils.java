/*
 * Static helpers that act through a given Activity or Context: they copy text to the clipboard,
 * show short toasts, show a network-error dialog through DialogUtils, restart at AppActivity, and
 * send intents to rate the app, share it or open a link. None of them keeps state; each call
 * builds its intent or system-service request on the spot.
 */
package utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.activities.AppActivity;

public class ClipboardUtils {

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The same text serves as both the clip's label and its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showNetworkError(Activity activity, String message) {
        DialogUtils.showDialog(activity, activity.getString(R.string.title_network_error), message);
    }

    /** Starts the app again from its first screen. */
    public static void restartApp(Activity activity) {
        Intent intent = new Intent(activity, AppActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity of the task, so AppActivity
        // becomes the only screen. finish then ends the caller as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void rateApp(Activity activity) {
        // A market: link to this app's own package id. startActivity throws
        // ActivityNotFoundException when no installed app handles that scheme.
        handleUrl(activity, "market://details?id=" + activity.getPackageName());
    }

    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser lists every app that accepts plain text and is titled with the app name.
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
    }

    /** Hands a link to whatever app opens it. */
    public static void handleUrl(Activity activity, String url) {
        // No handler is looked up first, so a link that no app accepts makes startActivity throw.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
