/*
 * Robolectric tests for the SigninWithEmail sign-up form against the test host. Filling the three
 * fields and pressing the login button either opens MainActivity, marks the first failing field
 * with an error, or shows a dialog for a server or network refusal. Helpers shared from
 * AppActivityTest read the next started intent and the dialog message, turn the network off and
 * drive Google sign-in.
 */
package com.renvolix.earnfactoresdalys.activities;

import static com.renvolix.earnfactoresdalys.activities.AppActivityTest.dialogMessage;
import static com.renvolix.earnfactoresdalys.activities.AppActivityTest.next;
import static com.renvolix.earnfactoresdalys.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.TestSupport;
import com.renvolix.earnfactoresdalys.app.App;

import dialogs.CallbackDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SigninWithEmailTest {
    private SigninWithEmail a;

    @Before
    public void setUp() {
        TestSupport.startHost();
        a = Robolectric.buildActivity(SigninWithEmail.class).setup().get();
    }

    private void signUp(String username, String password, String email) {
        // All three fields are set on every call, so values never carry over from an earlier case.
        a.usernameInput.setText(username);
        a.passwordInput.setText(password);
        a.emailInput.setText(email);
        a.findViewById(R.id.but_login).performClick();
    }

    private static String fresh() {
        // nanoTime written in base 36 gives a different name on each call, so every run registers
        // a new account.
        return "new" + Long.toString(System.nanoTime(), 36);
    }

    @Test
    public void signUpOpensMain() {
        String name = fresh();
        signUp(name, "secret1", name + "@mail.example");
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(name, App.getInstance().getUsername());
    }

    @Test
    public void rulesInOrder() {
        // Rows follow the order the rules are checked in: username empty, too short ("abcd"
        // fails), containing a space; then the same three for password ("abcde" is too short);
        // then email empty or without an @.
        Object[][] cases = {
            {"", "", "", a.usernameInput, R.string.error_field_empty},
            {"abcd", "", "", a.usernameInput, R.string.error_small_username},
            {"abc de", "", "", a.usernameInput, R.string.error_wrong_format},
            {"gooduser", "", "", a.passwordInput, R.string.error_field_empty},
            {"gooduser", "abcde", "", a.passwordInput, R.string.error_small_password},
            {"gooduser", "sec ret", "", a.passwordInput, R.string.error_wrong_format},
            {"gooduser", "secret1", "", a.emailInput, R.string.error_field_empty},
            {"gooduser", "secret1", "mail.example", a.emailInput, R.string.error_wrong_format},
        };
        for (Object[] c : cases) {
            signUp((String) c[0], (String) c[1], (String) c[2]);
            for (EditText field : new EditText[]{a.usernameInput, a.passwordInput, a.emailInput}) {
                // Only the field named in the row may carry the expected error and the other two
                // must have none, which shows checking stops at the first failure.
                assertEquals(field == c[3] ? a.getString((Integer) c[4]) : null, field.getError());
            }
        }
        // No dialog appears in any case, so invalid input never reaches the server.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void refusalsShowAlert() {
        // The host refuses "demouser" with code 699, shown after a leading space.
        signUp("demouser", "secret1", fresh() + "@mail.example");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof CallbackDialog);
        assertEquals(" 699", dialogMessage());
        AppActivityTest.networkOff();
        signUp(fresh(), "secret1", fresh() + "@mail.example");
        // With the network off, the same dialog shows the network error string instead.
        assertEquals(" " + a.getString(R.string.msg_network_error), dialogMessage());
    }

    @Test
    public void googleSignUpOpensMain() {
        // Google sign-in with a new email creates an account and opens main; a password sign-in
        // using the new username as password is then refused with error_signin.
        AppActivityTest.googleSignIn(a, fresh() + "@mail.example");
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        String name = App.getInstance().getUsername();
        AppActivityTest.toastIs(AppActivityTest.signIn(name, name), R.string.error_signin);
    }
}
