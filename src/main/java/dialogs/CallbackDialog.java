/*
 * Builds an alert from a mutable builder whose values are copied into the dialog at construction.
 * The builder is kept so the positive button can read autoDismiss and the callback at click time.
 * The click handler is replaced in onCreate, after the dialog's buttons exist.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

/**
 * An alert whose positive button runs a callback and closes the dialog only when autoDismiss is set.
 */
public class CallbackDialog extends AlertDialog {

    public interface ButtonCallback {
        void onClick(CallbackDialog dialog);
    }

    private final Builder builder;

    protected CallbackDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setTitle(builder.title);
        setMessage(builder.message);
        setCancelable(builder.cancelable);
        // An empty negativeText, the default, leaves out the negative button.
        if (!builder.negativeText.isEmpty()) {
            // The empty listener only lets the alert close itself, as its buttons do by default.
            setButton(BUTTON_NEGATIVE, builder.negativeText, (dialog, which) -> { });
        }
        // A placeholder listener. onCreate replaces this button's click handling.
        setButton(BUTTON_POSITIVE, builder.positiveText, (dialog, which) -> { });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the view's own listener replaces the alert's handling, which would otherwise
        // always dismiss.
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            if (builder.autoDismiss) {
                // Dismissal comes first, so with autoDismiss the callback runs on a dialog that is
                // already dismissed.
                dismiss();
            }
            if (builder.callback != null) {
                builder.callback.onClick(this);
            }
        });
    }

    public static class Builder {
        final Context context;
        String title, message, negativeText = "", positiveText = "";
        boolean autoDismiss = true, cancelable = true;
        ButtonCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public CallbackDialog build() {
            return new CallbackDialog(this);
        }
    }
}
