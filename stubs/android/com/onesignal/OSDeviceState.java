// Stand-in for OneSignal's push SDK (see OneSignal): the device's push state, with its push user id.
package com.onesignal;

import java.util.UUID;

public class OSDeviceState {
    private final String userId = UUID.randomUUID().toString();

    public String getUserId() {
        return userId;
    }
}
