/*
 * An AppCompatDialog that takes its theme resource from the caller and hands it straight to the
 * superclass.
 */
package ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class ThemedDialog extends AppCompatDialog {
    public ThemedDialog(Context context, int theme) {
        super(context, theme);
    }
}
