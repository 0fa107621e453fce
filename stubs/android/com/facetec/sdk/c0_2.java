// Stand-in for the FaceTec device SDK (vendor code no registry serves): initialisation, status, user agent and theme.
package com.facetec.sdk;

import android.content.Context;

public class c0_2 {

    public interface b_2 {
        void a(boolean success);
    }

    public enum Status { NEVER_INITIALIZED, INITIALIZED }

    private static Status status = Status.NEVER_INITIALIZED;
    static u_2 customization = new u_2("Default");

    /** Initialises with the app's device key; an empty key fails. */
    public static void initialize(Context context, String deviceKey, b_2 callback) {
        boolean ok = deviceKey != null && !deviceKey.isEmpty();
        if (ok) {
            status = Status.INITIALIZED;
        }
        callback.a(ok);
    }

    public static Status j(Context context) {
        return status;
    }

    public static String i(String sessionId) {
        return ("FaceTecStandIn/1.0 " + sessionId).trim();
    }

    public static void setCustomization(u_2 ui) {
        customization = ui;
    }

    public static u_2 getCustomization() {
        return customization;
    }
}
