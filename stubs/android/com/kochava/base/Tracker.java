// Stand-in for Kochava's install tracker, which no registry serves: a device id kept for the
// install (this process) and the install referrer that the run or test gives as the system
// property install.referrer.
package com.kochava.base;

import java.util.UUID;

public class Tracker {
    private static final String DEVICE_ID = "KA" + UUID.randomUUID().toString().replace("-", "");

    public static class InstallReferrer {
        public final String referrer = System.getProperty("install.referrer", "");
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static InstallReferrer getInstallReferrer() {
        return new InstallReferrer();
    }
}
