/*
 * Robolectric tests that drive MainActivity against the test host started by TestSupport, with a
 * freshly signed-up user for each test. Helpers open the activity, send a selection through the
 * drawer menu, a view with that id or the options menu, and then read back which fragment sits in
 * the frame container and what the title shows. The tests cover navigation, back-press rules, the
 * home offer cards, the survey sheet and survey list, the balance refresh and install-referrer
 * tracking. Results are checked through started intents, toasts, dialogs, stored preferences and
 * the host's Ref.php reply, and the main looper is idled before each check because clicks and
 * fragment transactions are posted to it.
 */
package com.renvolix.earnfactoresdalys.activities;

import static com.renvolix.earnfactoresdalys.TestSupport.settle;
import static com.renvolix.earnfactoresdalys.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.TestSupport;
import com.renvolix.earnfactoresdalys.app.App;

import app.fragments.ActionHistoryFragment;
import app.fragments.OfferwallFragment;
import app.fragments.ReferralFragment;
import app.fragments.SettingsFragment;
import app.fragments.WithdrawFragment;
import config.ApiConstants;
import dialogs.LoadingDialog;
import fragments.RedeemFragment;
import models.OfferItem;
import ui.adapters.OfferWallAdapter;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The survey wall address that both the survey sheet and the survey list are expected to hand
     * to WallActivity.
     */
    private static final String SURVEY = "https://api.app.example/wall/survey1";
    /**
     * Username returned by signUp in setUp; the offer wall URLs asserted below must carry it as
     * uid.
     */
    private String user;

    @Before
    public void setUp() throws Exception {
        // The host must be running before signUp, which registers the account on it, so every test
        // starts logged in.
        TestSupport.startHost();
        user = TestSupport.signUp();
    }

    /**
     * setup() runs create, start and resume, so the first fragment is attached when this returns;
     * a null intent opens the default home screen.
     */
    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * The drawer menu is tried first, then a view with the id, then the options menu, so one step
     * table can mix drawer items, bottom buttons and toolbar items; idling afterwards commits the
     * fragment transaction the selection posted.
     */
    private static void select(MainActivity a, int id) {
        NavigationView drawer = a.findViewById(R.id.nav_view);
        if (drawer.getMenu().findItem(id) != null) {
            drawer.getMenu().performIdentifierAction(id, 0);
        } else if (a.findViewById(id) != null) {
            a.findViewById(id).performClick();
        } else {
            shadowOf(a).clickMenuItem(id);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertScreen(MainActivity a, Class<?> screen, String title) {
        // Idles first so a pending replacement has landed before the frame container is read; a
        // null title skips the title check where only the fragment matters.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen, a.getSupportFragmentManager().findFragmentById(R.id.freameleyout).getClass());
        if (title != null) {
            assertEquals(title, ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        }
    }

    /** Presses the drawer button and lets the drawer slide (it moves while drawn). */
    private static void toggle(MainActivity a) {
        a.findViewById(R.id.btn_drawer_toggle).performClick();
        // Forty 20 ms steps give 800 ms of looper time, with a draw on each step, so isDrawerOpen
        // reports where the drawer ends up.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        }
    }

    @Test
    public void navigates() {
        MainActivity a = open(null);
        assertScreen(a, OfferwallFragment.class, "Home");
        // Each row holds an id to select, the fragment expected in the frame and the title
        // expected. The same fragment gets different titles by entry point: bsa4 gives "Settings "
        // with a trailing space, nav_acc gives "Setting", action_settings gives "Settings".
        Object[][] steps = {{R.id.bsa2, ReferralFragment.class, "Refferal"}, {R.id.bsa3, RedeemFragment.class, "Redeem"},
                {R.id.bsa4, SettingsFragment.class, "Settings "}, {R.id.bsa1, OfferwallFragment.class, "HOME"},
                {R.id.nav_gallery, WithdrawFragment.class, "Payment History"}, {R.id.nav_slideshow, ActionHistoryFragment.class, "Transactions"},
                {R.id.bsa4, SettingsFragment.class, "Settings "}, {R.id.nav_payout, RedeemFragment.class, "Redeem"},
                {R.id.nav_acc, SettingsFragment.class, "Setting"}, {R.id.nav_home, OfferwallFragment.class, "Home"},
                {R.id.action_settings, SettingsFragment.class, "Settings"}, {R.id.reffer, ReferralFragment.class, "Refferal"}};
        for (Object[] step : steps) {
            select(a, (Integer) step[0]);
            assertScreen(a, (Class<?>) step[1], (String) step[2]);
        }
        // nav_set opens an outside page through an intent instead of swapping a fragment, so the
        // intent's data is checked rather than the screen.
        select(a, R.id.nav_set);
        assertEquals("https://www.facebook.com/groups/example", shadowOf(a).getNextStartedActivity().getDataString());

        DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
        // Two toggles show the one button both opens and closes the drawer at the start edge.
        toggle(a);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        toggle(a);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backRules() {
        MainActivity a = open(null);
        // From each of these non-home screens, one back press returns to the offer wall instead of
        // leaving.
        for (int id : new int[]{R.id.bsa2, R.id.bsa4, R.id.nav_slideshow}) {
            select(a, id);
            a.onBackPressed();
            assertScreen(a, OfferwallFragment.class, null);
        }
        a.onBackPressed();
        // On the home screen the first press only shows the toast and does not finish.
        assertEquals(a.getString(R.string.click_back_again), ShadowToast.getTextOfLatestToast());
        // A press 1500 ms after the first is treated as a new first press, so the activity stays;
        // only the immediate press after it finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // The withdrow extra set to yes opens on the redeem screen, and two presses are enough to
        // finish from there.
        a = open(new Intent(App.getInstance(), MainActivity.class).putExtra("withdrow", "yes"));
        assertScreen(a, RedeemFragment.class, null);
        a.onBackPressed();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** Taps the card with this title once the list shows it, scrolling down to it (tap in list order). */
    private static void tap(MainActivity a, int list, String title) {
        // One-element array so the lambda can hand the found card out, since captured locals must
        // be effectively final.
        View[] card = new View[1];
        waitFor(() -> {
            RecyclerView r = a.findViewById(list);
            for (int i = 0; i < r.getChildCount(); i++) {
                // In this list the amount view holds the card's title, so that is what is matched.
                if (title.equals(((TextView) r.getChildAt(i).findViewById(R.id.amount)).getText().toString())) {
                    card[0] = r.getChildAt(i);
                }
            }
            // Scrolls 50 px only while the card is not yet bound, so each waitFor poll brings
            // further rows into layout until the title appears.
            r.scrollBy(0, card[0] == null ? 50 : 0);
            return card[0] != null;
        });
        card[0].performClick();
    }

    @Test
    public void homeOffersOpenTheirWalls() {
        MainActivity a = open(null);
        // Reading the next started intent consumes it, so each assertion sees only the intent from
        // the tap just made.
        tap(a, R.id.offers_list, "Fyber");
        // The wall URL must carry the signed-up uid and the token the host supplies.
        assertEquals("https://api.app.example/wall/fyber?appid=12345&uid=" + user + "&token=stubfybertoken",
                shadowOf(a).getNextStartedActivity().getDataString());
        tap(a, R.id.offers_list, "Rate us");
        assertEquals("market://details?id=" + a.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        tap(a, R.id.offers_list, "Share");
        // Share goes through a chooser, so only the action is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        tap(a, R.id.offers_list, "ABC Wall");
        Intent wall = shadowOf(a).getNextStartedActivity();
        // This card opens WallActivity inside the app and passes the URL as the OFFER_WALL_URL
        // extra, not as intent data.
        assertEquals(WallActivity.class.getName(), wall.getComponent().getClassName());
        assertEquals("https://api.app.example/wall/abc?uid=" + user + "&code=" + App.getInstance().getUserCode(),
                wall.getStringExtra("OFFER_WALL_URL"));
        // Four cards in total, the four just tapped.
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.offers_list)).getAdapter().getItemCount());
        // Card images load asynchronously, so this polls until the first card's drawable is set.
        waitFor(() -> ((ImageView) ((RecyclerView) a.findViewById(R.id.offers_list)).getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void surveySheetOpensTheSurveyUntilToldNotTo() {
        MainActivity a = open(null);
        Fragment[] sheet = new Fragment[1];
        // The sheet is added under the tag "survey" some time after start, so this polls; the
        // assignment inside the condition keeps the fragment it found.
        waitFor(() -> (sheet[0] = a.getSupportFragmentManager().findFragmentByTag("survey")) != null);
        shadowOf(Looper.getMainLooper()).idle();
        View v = sheet[0].requireView();
        assertEquals("Quick survey", ((TextView) v.findViewById(R.id.textView56)).getText().toString());
        waitFor(() -> ((ImageView) v.findViewById(R.id.imageView6)).getDrawable() != null);
        // The survey is still launched when the box is ticked; the second activity below then
        // shows no sheet, so the tick is what suppresses it on later starts.
        v.findViewById(R.id.checkBox).performClick();
        v.findViewById(R.id.close_btn).performClick();
        assertEquals(SURVEY, shadowOf(a).getNextStartedActivity().getStringExtra("OFFER_WALL_URL"));

        MainActivity b = open(null);
        // Waits until the offers have loaded, giving the sheet the same time to appear as in the
        // first activity before asserting that it is absent.
        waitFor(() -> ((RecyclerView) b.findViewById(R.id.offers_list)).getAdapter().getItemCount() > 0);
        assertNull(b.getSupportFragmentManager().findFragmentByTag("survey"));
    }

    @Test
    public void surveysListActiveOnesAndRefreshTheBalance() {
        MainActivity a = open(null);
        tap(a, R.id.offerwalls_list2, "Quick survey");
        assertEquals(SURVEY, shadowOf(a).getNextStartedActivity().getStringExtra("OFFER_WALL_URL"));
        RecyclerView list = a.findViewById(R.id.offerwalls_list2);
        // Only the one active survey is listed.
        assertEquals(1, list.getAdapter().getItemCount());

        TextView credits = a.findViewById(R.id.tvCredits55);
        // The host reports 1000; the stored balance is then set to 5 so the refresh triggered by
        // the click can be seen replacing it.
        waitFor(() -> credits.getText().toString().equals("1000 Credits"));
        App.getInstance().putString("balance", "5");
        credits.performClick();
        // The click shows a LoadingDialog while the balance request runs.
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadingDialog);
        waitFor(() -> App.getInstance().getBalance().equals("1000"));

        // A survey item built locally and bound through a fresh adapter; clicking it starts no
        // activity, so this item does not open a wall.
        OfferItem listed = new OfferItem();
        listed.setTitle("TheoremReach");
        listed.setType("survey");
        OfferWallAdapter adapter = new OfferWallAdapter(a, List.of(listed));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, 0);
        holder.itemView.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Sends a refer code to the host's Ref.php and returns the raw reply; callers look in it for
     * quoted usernames credited to that code.
     */
    private static String referrals(String code) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) new URL(ApiConstants.BASE_URL + "Ref.php").openConnection();
        // setDoOutput makes the request a POST; the form body is encoded by hand with a fixed
        // user_name.
        c.setDoOutput(true);
        c.getOutputStream().write(("refer_code=" + code + "&user_name=x").getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void firstStartTracksTheInstallReferrerUntilTheServerAgrees() throws Exception {
        // Keeps the first user's own refer code to serve as the referrer of later accounts.
        String code = App.getInstance().getString("refer_code", "");
        App.getInstance().logout(); // no username: the tracker answers "failed"
        // The install referrer is supplied through a system property read at start-up.
        System.setProperty("install.referrer", code);
        open(null);
        settle();
        // The tracker's failure leaves policy_read false, so tracking is tried again on the next
        // start.
        assertFalse(App.getInstance().getBoolean("policy_read", false));

        // On the second start the property says "other", yet myplayref must still equal the first
        // code, so the referrer stored on the first start is kept and b is credited to it.
        System.setProperty("install.referrer", "other");
        String b = TestSupport.signUp();
        open(null);
        // policy_read turning true marks the server's agreement; the request is asynchronous,
        // hence the polling.
        waitFor(() -> App.getInstance().getBoolean("policy_read", false));
        // Cleared so later tests start without a referrer.
        System.clearProperty("install.referrer");
        assertEquals(code, App.getInstance().getString("myplayref", ""));
        assertTrue(referrals(code).contains("\"" + b + "\""));
    }

    @Test
    public void adsTracksSendTheStoredReferrer() throws Exception {
        String code = App.getInstance().getString("refer_code", "");
        String b = TestSupport.signUp();
        // Storing the referrer and policy_read directly means start-up skips install tracking; the
        // two ad-track calls then report whichever user is signed in under myplayref.
        App.getInstance().putString("myplayref", code);
        App.getInstance().putBoolean("policy_read", true);
        MainActivity a = open(null);
        // One flag per call, each set by that call's completion callback.
        boolean[] done = new boolean[2];
        a.sendAdsTrack(() -> done[0] = true);
        waitFor(() -> done[0]);
        // Signing up c between the calls switches the current user, so the second call credits c
        // to the same code.
        String c = TestSupport.signUp();
        a.sendAdsTrackAlt(() -> done[1] = true);
        waitFor(() -> done[1]);
        String list = referrals(code);
        // The reply is passed as the failure message so a mismatch shows what the host listed.
        assertTrue(list, list.contains("\"" + b + "\"") && list.contains("\"" + c + "\""));
    }
}
