// Stand-in for OneSignal's push SDK (its real one needs Firebase and OneSignal's server to give a user id):
// getDeviceState() is the device's push state, kept for the install (this process).
package com.onesignal;

public class OneSignal {
    private static final OSDeviceState STATE = new OSDeviceState();

    public static OSDeviceState getDeviceState() {
        return STATE;
    }
}
