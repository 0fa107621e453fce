package com.renvolix.earnfactoresdalys;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stub.BackendServer;

/** Starts the backend stand-in and waits for replies on the paused main looper. */
public final class TestSupport {

    /** Does the host's part: the backend stand-in runs and Picasso's provider is created. */
    public static void startHost() {
        BackendServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!done.getAsBoolean()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lets queued replies arrive for a while, for checks that something did not happen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
