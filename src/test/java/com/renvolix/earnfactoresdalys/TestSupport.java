/*
 * Shared helpers for the Robolectric tests. startHost brings up BackendServer and the Picasso
 * provider. signUp registers a random user over HTTPS and stores the reply in App. waitFor and
 * settle step the paused main looper while real network threads answer.
 */
package com.renvolix.earnfactoresdalys;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvolix.earnfactoresdalys.app.App;

import com.squareup.picasso.PicassoProvider;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.net.ssl.HttpsURLConnection;

import config.ApiConstants;

import org.json.JSONObject;

import org.robolectric.Robolectric;

import stub.BackendServer;

/** Starts the backend stand-in and waits for replies on the paused main looper. */
public final class TestSupport {

    /** Does the host's part: the backend stand-in runs and Picasso's provider is created. */
    public static void startHost() {
        BackendServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Signs a new user up with the backend stand-in and keeps the reply in App, as the sign-in
     * screens do. Returns the username.
     */
    public static String signUp() throws Exception {
        // The first eight characters of a random UUID, for example user3f2a9c1b, keep usernames
        // from clashing across tests.
        String username = "user" + UUID.randomUUID().toString().substring(0, 8);
        HttpsURLConnection connection = (HttpsURLConnection) new URL(ApiConstants.SIGNUP_URL).openConnection();
        connection.setDoOutput(true);
        // The form body is written by hand: + encodes a space and %40 encodes the @ that joins the
        // username to the mail domain.
        connection.getOutputStream().write(("username=" + username + "&fullname=Test+User&password=secret1&email="
                + username + "%40mail.example").getBytes(StandardCharsets.UTF_8));
        // Reading the input stream sends the request and blocks until the reply arrives.
        JSONObject reply = new JSONObject(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // A refused reply fails the test, with the whole reply as the message.
        if (!App.getInstance().checkResponse(reply)) {
            throw new AssertionError(reply.toString());
        }
        return username;
    }

    public static void waitFor(BooleanSupplier done) {
        // Waits ten seconds at most. Each round idles the main looper to run posted callbacks,
        // then sleeps 10 ms so network threads can answer.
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
        // Checked once more after the loop, so a condition met in the last round still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lets queued replies arrive for a while, for checks that something did not happen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        // The condition depends only on the clock, so this always waits the full 1.5 seconds while
        // idling the looper.
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
