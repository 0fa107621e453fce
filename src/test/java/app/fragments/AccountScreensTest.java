/*
 * Robolectric tests for the account screens hosted in MainActivity: settings, e-mail, referral
 * tabs, and payment and transaction history. Each test signs up a fresh user with BackendServer,
 * starts MainActivity, and swaps a fragment in with show. Replies come back on network threads, so
 * each test then waits with waitFor while the paused main looper is idled. The helpers read text
 * views, the primary clip and laid-out RecyclerView rows.
 */
package app.fragments;

import static com.renvolix.earnfactoresdalys.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.MeasureSpec.EXACTLY;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.TestSupport;
import com.renvolix.earnfactoresdalys.activities.MainActivity;
import com.renvolix.earnfactoresdalys.app.App;

import dialogs.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    App app;
    String user;
    /**
     * Set by start; show and clip both need it, so every test calls start before using them.
     */
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startHost();
        app = App.getInstance();
        // A new username for every test, signed up and stored in App, so the screens show that
        // user's data rather than a previous test's.
        user = TestSupport.signUp();
    }

    MainActivity start() {
        // setup drives the activity to resumed, and the shown window lets views be clicked.
        return activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    View show(Fragment f) {
        activity.replaceFragment(f);
        // Idling the main looper lets the fragment transaction commit and create its view before
        // getView is read.
        shadowOf(Looper.getMainLooper()).idle();
        return f.getView();
    }

    String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    String clip() {
        // Reads the text of the first item in the primary clip; it throws when nothing has been
        // copied.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void settingsShowsPointsAndRefreshesThem() {
        start();
        TestSupport.settle(); // the home screen's own balance refresh arrives first
        app.putString("balance", "7");
        View v = show(new SettingsFragment());
        // Shows the stored balance, with its leading space, before any refresh replaces it.
        assertEquals(" 7", text(v, R.id.tvCredits));
        v.findViewById(R.id.yyyy).performClick();
        // Pressing yyyy shows a LoadingDialog while the balance is fetched again. A fresh user's
        // 1000 points then replace the stored 7.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        waitFor(() -> text(v, R.id.tvCredits).equals(" 1000"));
    }

    @Test
    public void settingsCopiesAndOpensEntries() {
        start();
        View v = show(new SettingsFragment());
        assertEquals("Test User", text(v, R.id.nav_bar_display_name));
        v.findViewById(R.id.nav_bar_display_name).performClick();
        // Tapping the display name copies the username, not the name shown.
        assertEquals(user, clip());
        assertEquals("username copied ", ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.nav_bar_display_email).performClick();
        assertEquals(user + "@mail.example", clip());
        assertEquals("Email copied ", ShadowToast.getTextOfLatestToast());
        v.findViewById(R.id.policy).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only what the
        // latest click started.
        assertEquals("https://api.app.example/wall/policy", shadowOf(activity).getNextStartedActivity().getDataString());
        v.findViewById(R.id.contact).performClick();
        assertEquals("https://api.app.example/wall/contact", shadowOf(activity).getNextStartedActivity().getDataString());
        int[] ids = {R.id.nav_transactions, R.id.actionHistory, R.id.nav_transactions65};
        Class<?>[] screens = {EmailFragment.class, ActionHistoryFragment.class, WithdrawFragment.class};
        for (int i = 0; i < ids.length; i++) {
            // A new SettingsFragment is used for each button, because the previous click replaced
            // the old one in the container.
            show(new SettingsFragment()).findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment left in freameleyout shows where the click led; index i pairs each
            // button with the screen it should open.
            assertEquals(screens[i], activity.getSupportFragmentManager().findFragmentById(R.id.freameleyout).getClass());
        }
    }

    @Test
    public void emailNeedsAMessageThenSendsThroughAChooser() {
        start();
        View v = show(new EmailFragment());
        ((TextView) v.findViewById(R.id.message)).setText("  ");
        // Whitespace alone counts as an empty message, so no intent starts and a toast explains
        // why.
        v.findViewById(R.id.send).performClick();
        assertEquals("Message is empty", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ((TextView) v.findViewById(R.id.subject)).setText("Hello");
        ((TextView) v.findViewById(R.id.message)).setText("Where are my points?");
        v.findViewById(R.id.send).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Where are my points?", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void referralTabsShareTheCodeAndListReferredUsers() throws Exception {
        // Read before the friend signs up, because signUp replaces the user stored in App.
        String referrer = app.getUsername(), code = app.getString("refer_code", "");
        String friend = TestSupport.signUp();
        // The friend installs with the referrer's code: MainActivity reports it to the tracker.
        app.putString("myplayref", code);
        start();
        // Waits until MainActivity's start-up has set policy_read before the stored user is
        // switched back.
        waitFor(() -> app.getBoolean("policy_read", false));
        // Restores the referrer as the stored user, so the referral screens show the referrer's
        // code and list.
        app.putString("username", referrer);
        app.putString("refer_code", code);

        View v = show(new ReferralFragment());
        TabLayout tabs = v.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Refer & Earn", tabs.getTabAt(0).getText());
        assertEquals("My Referrals", tabs.getTabAt(1).getText());
        // The tab pages fill in asynchronously, so the code view is looked up on the whole
        // activity once it exists.
        waitFor(() -> activity.findViewById(R.id.refer_code) != null);
        assertEquals(code, text(activity.getWindow().getDecorView(), R.id.refer_code));
        activity.findViewById(R.id.share_button).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared link ends with the package id and the referrer's code as the referrer
        // parameter.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName() + "&referrer=" + code));

        tabs.getTabAt(1).select();
        waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_ref);
            // Exactly one row, naming the friend who signed up with the code.
            return list != null && list.getChildCount() == 1 && text(list.getChildAt(0), R.id.referralName).equals(friend);
        });
    }

    @Test
    public void referralErrorReplyShowsTheAlert() {
        // With no stored code, the request gets an error reply, which the fragment shows as an
        // alert with the title checked below.
        app.putString("refer_code", "");
        start();
        show(new ReferralsFragment());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("OPs!!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    View row(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // Waits until the adapter holds the row, then forces a measure and layout at 480 by 2000
        // pixels so the list binds view holders. Without that, findViewHolderForAdapterPosition
        // could return null.
        waitFor(() -> rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void paymentHistoryAndTransactionsListTheUsersRows() {
        // Redeems a payout of 1, which costs the whole sign-up balance of 1000 points and matches
        // the -1000 row checked below.
        start().redeemPoints("1", "me@pay.example", activity);
        waitFor(() -> app.getBalance().equals("0"));
        View payment = row(show(new WithdrawFragment()), 0);
        assertEquals("PayPal 1 USD", text(payment, R.id.tnName));
        assertEquals("me@pay.example", text(payment, R.id.tnType));
        payment.findViewById(R.id.SingleItem).performClick();
        assertEquals("me@pay.example", clip());
        assertEquals("Copied successfully", ShadowToast.getTextOfLatestToast());
        View list = show(new ActionHistoryFragment());
        // The newest entry comes first: the redemption row, then the 1000-point sign-up credit.
        assertEquals("-1000 points", text(row(list, 0), R.id.tnType));
        assertEquals("+1000 points", text(row(list, 1), R.id.tnType));
    }
}
