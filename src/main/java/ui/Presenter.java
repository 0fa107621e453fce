package ui;

import dialogs.CallbackDialog;

/**
 * Hooks for a CallbackDialog: build it from a builder, then attach and detach it.
 */
public interface Presenter {
    CallbackDialog build(CallbackDialog.Builder builder);

    void attach(CallbackDialog dialog);

    void detach(CallbackDialog dialog);
}
