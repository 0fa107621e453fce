/*
 * Updates the verification screen's status text from any thread by posting each change to the UI
 * thread. Work passed to runWhenReady waits until showReady. Status lines go into the audit trail
 * only after startSession creates it. The chosen theme is static, so it is shared by every
 * instance.
 */
package com.renvolix.earnfactoresdalys;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.WindowManager;
import android.widget.TextView;

import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecSDK;

import java.util.ArrayList;
import java.util.List;

import verification.AppInitializer;

/** The verification screen's status line, audit trail, vocal guidance mode and theme. */
public class StatusHelper {

    private static final String[] THEMES = {"Default", "Dark", "Bright"};
    /**
     * Static, so the chosen theme outlives this helper and is used by every later applyTheme call.
     */
    private static String theme = THEMES[0];

    public int defaultMode = 0;
    private final Activity activity;
    private boolean ready;
    /**
     * Runnables queued before the helper is ready. showReady runs them in order and then clears
     * the list.
     */
    private final List<Runnable> waiting = new ArrayList<>();
    /**
     * Null until startSession, so statuses shown before a session starts are not recorded.
     */
    private List<String> auditTrail;

    public StatusHelper(Activity activity) {
        this.activity = activity;
    }

    public static void configureWindow(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** Hands the current theme to the SDK. */
    public static void applyTheme() {
        FaceTecSDK.setCustomization(new FaceTecCustomization(theme));
    }

    public void showStatus(String status) {
        // Posting to the UI thread lets background callers report status. The audit append happens
        // on the UI thread as well.
        activity.runOnUiThread(() -> {
            ((TextView) activity.findViewById(R.id.status)).setText(status);
            if (auditTrail != null) {
                auditTrail.add(status);
            }
        });
    }

    public void clearStatus() {
        activity.runOnUiThread(() -> ((TextView) activity.findViewById(R.id.status)).setText(""));
    }

    public void startInitialization() {
        // Only resets the flag, so runnables added after this wait for the next showReady.
        ready = false;
    }

    public void showReady() {
        ready = true;
        showStatus("Ready");
        for (Runnable r : waiting) {
            r.run();
        }
        // The list is cleared after the loop. A runnable that calls runWhenReady during the loop
        // runs at once, because ready is already true.
        waiting.clear();
    }

    public void runWhenReady(Runnable r) {
        if (ready) {
            r.run();
        } else {
            waiting.add(r);
        }
    }

    public void showRequestInProgress() {
        showStatus("Requesting a session token...");
    }

    public void showRequestFailed() {
        showStatus("Session token request failed.");
    }

    public void showRequestSucceeded() {
        showStatus("Session token received.");
    }

    public void startSession() {
        // Each session gets a new list, so statuses from earlier sessions are dropped from the
        // trail.
        auditTrail = new ArrayList<>();
    }

    public void openAuditTrail() {
        new AlertDialog.Builder(activity).setTitle("Audit trail")
                .setMessage(auditTrail == null ? "" : String.join("\n", auditTrail)).show();
    }

    public void openVocalGuidanceSettings() {
        // Reinitializes with the next mode number. The status line then shows the name for
        // whatever vocalGuidanceMode holds after that call.
        AppInitializer.initialize(activity, AppInitializer.vocalGuidanceMode + 1);
        showStatus("Vocal guidance: " + AppInitializer.MODES[AppInitializer.vocalGuidanceMode]);
    }

    public void openThemeSelector() {
        new AlertDialog.Builder(activity).setTitle("Theme").setItems(THEMES, (d, which) -> {
            // which is the index of the tapped row in THEMES, so the lookup stays in range.
            theme = THEMES[which];
            applyTheme();
            showStatus("Theme: " + theme);
        }).show();
    }
}
