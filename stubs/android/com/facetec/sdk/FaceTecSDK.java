// Stand-in for the FaceTec device SDK (vendor code no registry serves): initialisation, status, user agent and theme.
package com.facetec.sdk;

import android.content.Context;

public class FaceTecSDK {

    public interface InitializeCallback {
        void onCompletion(boolean success);
    }

    public enum Status { NEVER_INITIALIZED, INITIALIZED }

    private static Status status = Status.NEVER_INITIALIZED;
    static FaceTecCustomization customization = new FaceTecCustomization("Default");

    /** Initialises with the app's device key; an empty key fails. */
    public static void initialize(Context context, String deviceKey, InitializeCallback callback) {
        // Any non-empty key succeeds and the callback runs at once, whereas FaceTec's SDK
        // validates the key before calling back.
        boolean ok = deviceKey != null && !deviceKey.isEmpty();
        if (ok) {
            status = Status.INITIALIZED;
        }
        callback.onCompletion(ok);
    }

    public static Status getStatus(Context context) {
        return status;
    }

    public static String createFaceTecAPIUserAgentString(String sessionId) {
        return ("FaceTecStandIn/1.0 " + sessionId).trim();
    }

    public static void setCustomization(FaceTecCustomization ui) {
        customization = ui;
    }

    public static FaceTecCustomization getCustomization() {
        return customization;
    }
}
