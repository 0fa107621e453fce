/*
 * Robolectric tests for the face-verification screen. open starts SampleAppActivity with a
 * payoutId extra. press clicks a button and polls for the activity-for-result it starts. verify
 * then builds that FaceTecSessionActivity, lets it run until it finishes, and feeds its result
 * code back to the screen. A whole session therefore runs against BackendServer, which is started
 * once for the class.
 */
package com.renvolix.earnfactoresdalys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.renvolix.earnfactoresdalys.TestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.renvolix.earnfactoresdalys.app.App;

import databinding.ActivityMainBindingImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SampleAppActivityTest {

    @BeforeClass
    public static void server() {
        // Started once for all tests; unlike TestSupport.startHost, this sets up no Picasso
        // provider.
        stub.BackendServer.start();
    }

    private static SampleAppActivity open() {
        Intent intent = new Intent(App.getInstance(), SampleAppActivity.class).putExtra("payoutId", "1");
        return Robolectric.buildActivity(SampleAppActivity.class, intent).setup().get();
    }

    private static String status(Activity a) {
        return ((TextView) a.findViewById(R.id.status)).getText().toString();
    }

    private static IntentForResult press(SampleAppActivity a, int button) {
        a.findViewById(button).performClick();
        IntentForResult[] started = new IntentForResult[1];
        // The one-element array lets the lambda keep the intent it got:
        // getNextStartedActivityForResult removes it, so a second call would return null.
        waitFor(() -> started[0] != null || (started[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        return started[0];
    }

    /** Presses a button, plays the host for the session screen it starts and hands its result back. */
    private static int verify(SampleAppActivity a, int button) {
        IntentForResult started = press(a, button);
        FaceTecSessionActivity session =
                Robolectric.buildActivity(FaceTecSessionActivity.class, started.intent).setup().get();
        // The session finishes only after the scan's reply comes back on another thread, so
        // isFinishing is polled.
        waitFor(session::isFinishing);
        int code = shadowOf(session).getResultCode();
        // Hands the same intent and code back to the screen as its activity result.
        shadowOf(a).receiveResult(started.intent, code, null);
        return code;
    }

    @Test
    public void opensScreen() {
        SampleAppActivity a = open();
        // The binding is the generated implementation, and it is the one registered on its root
        // view.
        assertTrue(a.binding instanceof ActivityMainBindingImpl);
        assertSame(a.binding, DataBindingUtil.getBinding(a.binding.getRoot()));
        assertEquals(FaceTecSDK.Status.INITIALIZED.toString(), status(a));
        Dialog progress = ShadowDialog.getLatestDialog();
        // A ProgressDialog was created during start-up and is already hidden once initialization
        // is done.
        assertTrue(progress instanceof ProgressDialog && !progress.isShowing());
    }

    @Test
    public void verifiesLivenessEnrolmentAuthenticationAndPhotoId() {
        SampleAppActivity a = open();
        a.findViewById(R.id.authenticate).performClick();
        // Authentication needs an enrolled user id, so before enrollment the button only updates
        // the status.
        assertEquals("Please enroll first before trying authentication.", status(a));
        assertEquals(Activity.RESULT_OK, verify(a, R.id.liveness));
        assertEquals(Activity.RESULT_OK, verify(a, R.id.enroll));
        // Enrollment leaves a non-empty id, which later sessions send as externalDatabaseRefID.
        assertNotEquals("", a.getEnrolledUserId());
        assertEquals(Activity.RESULT_OK, verify(a, R.id.authenticate));
        assertEquals(Activity.RESULT_OK, verify(a, R.id.photoIdMatch));
        // After the photo-id match, the latest dialog is the redeem dialog with its sd entry
        // field.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.sd) != null);

        // The user leaves the session screen: the id is dropped and authentication refused again.
        IntentForResult started = press(a, R.id.liveness);
        // A cancelled result, with no session run, clears the enrolled id.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals("", a.getEnrolledUserId());
        assertEquals("Plase try Agine ...", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.authenticate).performClick();
        assertEquals("Please enroll first before trying authentication.", status(a));
        a.onBackPressed();
        // Back finishes the screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void redeemDialogSendsThePayout() throws Exception {
        TestSupport.signUp();
        // A new user starts with 1000 points.
        assertEquals("1000", App.getInstance().getBalance());

        SampleAppActivity a = open();
        assertEquals(Activity.RESULT_OK, verify(a, R.id.liveness));
        Dialog redeem = ShadowDialog.getLatestDialog();
        EditText entry = redeem.findViewById(R.id.sd);
        // "ab" is refused: the dialog stays open and a toast reports the error.
        entry.setText("ab");
        redeem.findViewById(R.id.close1).performClick();
        assertEquals("there are error", ShadowToast.getTextOfLatestToast());
        entry.setText("pay@mail.example");
        redeem.findViewById(R.id.close1).performClick();
        // The success dialog is recognised by its close button once the payout reply arrives.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.close) != null);
        TextView done = ShadowDialog.getLatestDialog().findViewById(R.id.mText);
        assertEquals(" " + a.getString(R.string.redeem_succes_message), done.getText().toString());
        // The payout spends the whole balance of 1000.
        waitFor(() -> "0".equals(App.getInstance().getBalance()));
    }

    @Test
    public void statusButtons() {
        SampleAppActivity a = open();
        // The screen keeps the display on while it is open.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        a.findViewById(R.id.vocalGuidance).performClick();
        // One press moves the mode to minimal, which is MODES[1].
        assertEquals("Vocal guidance: minimal", status(a));
        a.findViewById(R.id.theme).performClick();
        // Item 1 of the theme list is Dark. It is applied to the SDK customization and echoed in
        // the status.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Dark", FaceTecSDK.getCustomization().theme);
        assertEquals("Theme: Dark", status(a));
        a.findViewById(R.id.auditTrail).performClick();
        // The audit trail lists the status changes made so far, one per line.
        assertEquals("Vocal guidance: minimal\nTheme: Dark",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
