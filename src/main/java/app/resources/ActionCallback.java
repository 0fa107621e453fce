/*
 * A no-argument callback that runs an action and returns no result or error.
 */
package app.resources;

public interface ActionCallback {
    void onAction();
}
