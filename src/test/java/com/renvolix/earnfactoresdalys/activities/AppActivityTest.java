/*
 * Robolectric tests for AppActivity, the sign-in screen. They cover password and Google sign-in,
 * refusals, a stored user being checked again at start, and the no-network dialog. Each test
 * starts BackendServer, drives the screen through its views, and waits on the main looper for
 * replies. The helpers switch the network off, pop started intents, read the latest dialog and
 * wait for a given toast.
 */
package com.renvolix.earnfactoresdalys.activities;

import static com.renvolix.earnfactoresdalys.TestSupport.settle;
import static com.renvolix.earnfactoresdalys.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.TestSupport;
import com.renvolix.earnfactoresdalys.app.App;

import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Before
    public void setUp() {
        TestSupport.startHost();
    }

    static void networkOff() {
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static Intent next(Activity a) {
        Intent[] started = new Intent[1];
        // The array keeps the intent across polls, since getNextStartedActivity removes it.
        waitFor(() -> started[0] != null || (started[0] = shadowOf(a).getNextStartedActivity()) != null);
        return started[0];
    }

    static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static void toastIs(Activity a, int id) {
        // Toasts carry a leading space before the string resource.
        waitFor(() -> (" " + a.getString(id)).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Plays Google's account chooser: answers the sign-in intent, with no e-mail when cancelled. */
    static void googleSignIn(Activity a, String email) {
        a.findViewById(R.id.but_google).performClick();
        // Takes the sign-in intent from both the for-result queue and the plain start queue, so
        // later next calls see only what follows. Request code 100 marks the sign-in result.
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity();
        assertEquals(100, started.requestCode);
        // The result carries the extras the app reads as the chosen account; a fresh nanoTime id
        // makes each sign-in a new account.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_ID, "id" + System.nanoTime()).putExtra(GoogleSignIn.EXTRA_EMAIL, email)
                .putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, "G User"));
    }

    static AppActivity signIn(String username, String password) {
        return signIn(Robolectric.buildActivity(AppActivity.class).setup().get(), username, password);
    }

    private static AppActivity signIn(AppActivity a, String username, String password) {
        ((EditText) a.findViewById(R.id.editTextTextPersonName)).setText(username);
        ((EditText) a.findViewById(R.id.editTextTextPersonName2)).setText(password);
        a.findViewById(R.id.but_login).performClick();
        return a;
    }

    @Test
    public void signInOpensMain() {
        AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The e-mail sign-up screen is opened and left first: the progress shown is still this screen's.
        Robolectric.buildActivity(SigninWithEmail.class).setup().destroy();
        signIn(a, "demouser", "secret1");
        // The progress dialog's context wraps this activity, not the destroyed SigninWithEmail.
        assertSame(a, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("demouser", App.getInstance().getUsername());
        // The sign-in screen finishes after opening MainActivity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void signInRefusals() throws Exception {
        AppActivity a = signIn("", "");
        // Empty fields are flagged on the field itself. The username is checked first, so the
        // password error appears only once a username is given.
        assertEquals(a.getString(R.string.error_field_empty), a.usernameField.getError());
        a = signIn("demouser", "");
        assertEquals(a.getString(R.string.error_field_empty), a.passwordField.getError());

        signIn("demouser", "wrong1");
        toastIs(a, R.string.error_signin);
        signIn("blockeduser", "secret1");
        toastIs(a, R.string.msg_account_blocked);
        // A blocked account leaves the stored id at 0.
        assertEquals(0, App.getInstance().getId());

        // The connection fails: TLS that trusts no certificate.
        SSLSocketFactory tls = HttpsURLConnection.getDefaultSSLSocketFactory();
        // An empty PKCS12 store trusts no certificate, so every TLS handshake fails and sign-in
        // sees a connection error.
        KeyStore none = KeyStore.getInstance("PKCS12");
        none.load(null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX");
        trust.init(none);
        SSLContext failing = SSLContext.getInstance("TLS");
        failing.init(null, trust.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(failing.getSocketFactory());
        try {
            signIn("demouser", "secret1");
            toastIs(a, R.string.error_data_loading);
        } finally {
            // Restores the default factory, so later tests can reach the backend again.
            HttpsURLConnection.setDefaultSSLSocketFactory(tls);
        }

        a = Robolectric.buildActivity(AppActivity.class).setup().get();
        networkOff();
        // With no network, the click shows the network-error dialog instead of sending anything.
        a.findViewById(R.id.but_login).performClick();
        assertEquals(a.getString(R.string.msg_network_error), dialogMessage());
    }

    @Test
    public void storedActiveUserOpensMain() throws Exception {
        TestSupport.signUp();
        AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
        // A signed-up user already stored in App skips the form and goes straight to MainActivity.
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void storedUserRefused() throws Exception {
        // An id and username put into App by hand make AppActivity check that user again at start.
        App.getInstance().putString("id", "1");
        App.getInstance().putString("username", "blockeduser");
        AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
        // For a blocked user, the form is shown and the stored id is cleared.
        waitFor(() -> a.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals(0, App.getInstance().getId());

        App.getInstance().putString("id", "1");
        App.getInstance().putString("username", "nobody");
        Robolectric.buildActivity(AppActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // For an unknown user, the reply's error is shown in an alert.
        assertEquals(" 699", dialogMessage());

        App.getInstance().putString("id", "2");
        App.getInstance().putString("username", "demouser");
        // forceUpdate makes the backend demand an update; the finally turns it off again for other
        // tests.
        BackendServer.forceUpdate(true);
        try {
            Robolectric.buildActivity(AppActivity.class).setup();
            waitFor(() -> {
                TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.mText);
                return text != null && text.getText().toString().equals(a.getString(R.string.update_app_description));
            });
        } finally {
            BackendServer.forceUpdate(false);
        }
    }

    @Test
    public void noNetworkDialogRetries() {
        networkOff();
        AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals(a.getString(R.string.msg_network_error), dialogMessage());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("No InterNet At this Time ..", ((TextView) dialog.findViewById(R.id.mImg)).getText().toString());
        // Close restarts AppActivity and finishes this one, so the retry starts from scratch.
        dialog.findViewById(R.id.close).performClick();
        assertEquals(AppActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void googleSignInRegistersAndOpensMain() {
        AppActivity a = Robolectric.buildActivity(AppActivity.class).setup().get();
        googleSignIn(a, null);
        // A cancelled chooser, with no e-mail, is waited out with settle to show that no screen
        // opens.
        settle();
        assertNull(shadowOf(a).getNextStartedActivity());

        googleSignIn(a, "g.user" + System.nanoTime() + "@mail.example");
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        String name = App.getInstance().getUsername();
        // The registered account gets a username beginning with guser.
        assertTrue(name.startsWith("guser"));
        // The e-mail alone does not sign in to the account: its password is not the username.
        signIn(name, name);
        toastIs(a, R.string.error_signin);
    }
}
