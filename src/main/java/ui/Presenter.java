package ui;

import dialogs.Dialog2;

/**
 * Hooks for a Dialog2: build it from a builder, then attach and detach it.
 */
public interface Presenter {
    Dialog2 build(Dialog2.Builder builder);

    void attach(Dialog2 dialog);

    void detach(Dialog2 dialog);
}
