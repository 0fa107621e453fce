// Stand-in for OneSignal's push SDK under the name the app calls: X() is the device's push state,
// a() its push user id, kept for the install (this process).
package com.onesignal;

import java.util.UUID;

public class x2_2 {
    private static final x2_2 STATE = new x2_2();
    private final String userId = UUID.randomUUID().toString();

    public static x2_2 X() {
        return STATE;
    }

    public String a() {
        return userId;
    }
}
