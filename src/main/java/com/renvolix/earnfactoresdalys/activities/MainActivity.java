/*
 * Runs the app's main screen, where a drawer, a bottom bar and a toolbar menu each swap fragments
 * into the single R.id.freameleyout container and set the toolbar title. Network work goes through
 * ApiRequest objects queued on App: a balance refresh, a redeem call fed by the withdraw dialog,
 * and three tracking posts that send device and attribution identifiers. A withdrawal runs
 * showWithdrawDialog, then showProgress, then redeemPoints, whose handlers dismiss the progress
 * and may call refreshBalance. onCreate must run first because it sets the activity field, the
 * title view and the drawer that the other methods use. Persistent values such as the balance, the
 * referrer and the flags live in App's key-value store.
 */
package com.renvolix.earnfactoresdalys.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.resources.ActionCallback;

import app.fragments.ActionHistoryFragment;
import fragments.DetailsFragment;
import fragments.InviteFragment;
import app.fragments.OfferwallFragment;
import fragments.RedeemFragment;
import app.fragments.ReferralFragment;
import app.fragments.SettingsFragment;
import fragments.SubPageFragment;
import app.fragments.WithdrawFragment;

import com.android.volley.Request;
import com.appsflyer.AppsFlyerLib;
import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.kochava.base.Tracker;
import com.onesignal.OneSignal;
import com.squareup.picasso.Picasso;

import config.ApiConstants;
import utils.ApiRequest;
import utils.ClipboardUtils;
import utils.DialogUtils;
import sdk.FyberRequest;
import dialogs.LoadingDialog;
import offerwall.OfferWallError;
import offerwall.OfferWallLauncher;
import offerwall.OfferWallListener;
import toast.ToastMaker;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class MainActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set to this in onCreate; handleOfferClick, showLoadingThen and onBackPressed go through it,
     * so they depend on onCreate having run.
     */
    MainActivity activity;

    DrawerLayout drawerLayout;
    private ImageButton drawerToggleButton;
    TextView titleText;
    BottomNavigationView bottomNavigation;
    /**
     * Copy of the stored "policy_read" flag, read in onCreate to decide whether the referrer
     * tracking post is still owed.
     */
    boolean policyRead;
    /**
     * Set by the first back press on the redeem screen or an unlisted screen; a Handler clears it
     * 1500 ms later, and a press while it is true finishes the activity.
     */
    public boolean backPressed = false;
    /**
     * Bottom bar listener. It looks up the fragment now in the container and swaps only when the
     * target type differs, so tapping the active tab does not rebuild its fragment. Returning true
     * in each branch tells BottomNavigationView to mark the tapped item selected.
     */
    private boolean onBottomNavItemSelected(@NonNull MenuItem item) {

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.freameleyout);

        switch (item.getItemId()) {
            // Java takes default only when no case matches, so placing it first changes nothing;
            // the home item and any unlisted id land here.
            default:
                if (!(fragment instanceof OfferwallFragment)) {
                    replaceFragment(new OfferwallFragment());
                    titleText.setText("HOME");
                }
                return true;
            case R.id.bsa2:
                if (!(fragment instanceof ReferralFragment)) {
                    replaceFragment(new ReferralFragment());
                    titleText.setText("Refferal");
                }

                return true;

            case R.id.bsa3:
                if (!(fragment instanceof RedeemFragment)) {
                    replaceFragment(new RedeemFragment());
                    titleText.setText("Redeem");
                }
                return true;
            case R.id.bsa4:
                if (!(fragment instanceof SettingsFragment)) {
                    replaceFragment(new SettingsFragment());
                    titleText.setText("Settings ");
                }
                return true;

        }
    }

    /**
     * Static, so it reaches state only through App. It posts the user data blob, and on a reply
     * whose "error" is false it stores "user_balance" as the string "balance" and then calls the
     * callback. An error flag of true, a missing key or a network failure leaves the stored
     * balance as it was and never calls the callback, so callers cannot wait on it.
     */
    static void refreshBalance(DoneCallback  callback) {

            ApiRequest apiRequest = new ApiRequest(
                    Request.Method.POST,
                    ApiConstants.BALANCE_URL,
                    null,
                    response -> {
                        Log.v("SERT", response.toString());

                        try {
                            if (!response.getBoolean("error")) {
                                Log.d("BALANC", response.toString());
                                // Stored as a string; showWithdrawDialog later parses it with
                                // Integer.parseInt, so the server value must be a plain integer
                                // for withdrawals to open.
                                App.getInstance().putString("balance", response.getString("user_balance"));

                                callback.onDone();
                            }
                        } catch (Exception ignored) {
                        }
                    },

                    error -> {

                    }
            )

            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("data", App.getInstance().getUserData());
                    return params;
                }
            };
            App.getInstance().addToRequestQueue(apiRequest);
        }
    /**
     * Builds the withdraw dialog and shows it only if the stored balance reaches the minimum. Both
     * are parsed as integers: balance "500" with mimWithdraw "300" shows the dialog, while "200"
     * shows a toast instead. A non-numeric value throws NumberFormatException, which the outer
     * catch turns into a toast carrying the exception text.
     */
    public void showWithdrawDialog(Context context, String title, String  subTitle, String  body, String  buttonText, String  mimWithdraw, String  paymentMethod, String userEmail, String image) {

        try {

            final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_NoActionBar);
            dialog.setContentView(R.layout.dibet);
            dialog.setTitle("\n" + title);
            final TextView
                    baseText = dialog.findViewById(R.id.mText),
                    subText = dialog.findViewById(R.id.mImg);
            subText.setText("You Can withdrow Now");
            Button close = dialog.findViewById(R.id.close1);
            baseText.setVisibility(View.VISIBLE);
            baseText.setText(body + "\n");
            if (Integer.parseInt(App.getInstance().getBalance()) >= Integer.parseInt(mimWithdraw)) {
                dialog.show();

                EditText accountInput = dialog.findViewById(R.id.sd);

                // Caps the account entry at 99 characters; the click handler below adds the lower
                // bound of 4.
                accountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(99)});
                accountInput.setMinLines(2);


                // Checks the account text. Empty text shows one toast and 1 to 3 characters
                // another. With 4 or more it closes the dialog, shows the progress spinner and
                // starts redeemPoints with the payment method and the text as typed.
                close.setOnClickListener(v -> {

                    String s = accountInput.getText().toString();
                    if(!s.isEmpty()){
                        if(s.length() >=4) {
                            dialog.dismiss();
                            // withdrawProgressDialog belongs to this activity. It is created here just
                            // before showProgress, and redeemPoints calls dismissProgress on both
                            // its response and error paths, so the spinner can always be closed.
                            withdrawProgressDialog =
                                    new ProgressDialog(context);
                            withdrawProgressDialog.setTitle(context.getString(R.string.processing));
                            withdrawProgressDialog.setMessage(context.getString(R.string.please_wait));
                            // Not cancellable, so back or an outside tap cannot dismiss the
                            // spinner while the redeem request is in flight.
                            withdrawProgressDialog.setCancelable(false);
                            showProgress();
                            redeemPoints(paymentMethod, s, context);
                        }else {
                            ToastMaker.makeToast(context, "there are error", Toast.LENGTH_SHORT, true).show();}
                    }else {
                        ToastMaker.makeToast(context, "please  try agine", Toast.LENGTH_SHORT, true).show();
                    }



                });
            }else {
                ToastMaker.makeToast(context, "please  try agine", Toast.LENGTH_SHORT, true).show();
            }
        }catch (Exception e){


            ToastMaker.makeToast(context, " ops !!"+e, Toast.LENGTH_SHORT, true).show();
        }
    }
    /**
     * Pass-throughs to App's static loadState and resetState; the activity keeps no copy of that
     * state.
     */
    public void loadAppState() {
        App.loadState();
    }

    public void resetAppState() {
        App.resetState();
    }


    /**
     * Replaced by a new ProgressDialog on each accepted withdrawal, so only the latest one is
     * referenced.
     */
    private ProgressDialog withdrawProgressDialog;

    /**
     * Posts the tracking record to the index.php endpoint. The callback runs only when the reply's
     * "status" equals "success". Any other status is only logged, and a missing status key or a
     * network error is logged without a callback.
     */
    public void sendAdsTrack(ActionCallback callback) {

            ApiRequest apiRequest = new ApiRequest(
                    Request.Method.POST,
                    "https://tracker.example/apps/ads_track/index.php",
                    null,
                    response -> {
                        Log.v("response_track", response.toString());
                        Log.d("response_track", response.toString());

                        try {
                            String status;

                            // The comparison is exact and case-sensitive, so a reply of "Success"
                            // counts as a failure.
                            if(response.getString("status").equals("success")){
                                callback.onAction();
                                status = "success  you have send it befor";
                            }else
                                status = "faild  you have send it befor";
                            Log.v("status_track", status);

                        }catch (Exception e){
                            Log.v("status_track", "Erorr  there is on of erorr" + e.getMessage());
                        }

                    },

                    error -> {
                        Log.v("status_track", "Erorr  there is on of erorr" + error);

                    }
            )

            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();


                    // Stored values fall back to fixed defaults ("XXX", "query", "nord") when
                    // their keys were never written, so every field is present in the body.
                    params.put("country", App.getInstance().getString("country", "XXX"));

                    params.put("query", App.getInstance().getString("query", "query"));
                    params.put("username", App.getInstance().getUsername());
                    params.put("balance", App.getInstance().getBalance());
                    // Identifiers from the AppsFlyer, Kochava and OneSignal SDKs, read when Volley
                    // builds the body rather than when the request is queued.
                    params.put("appsflyer", AppsFlyerLib.getInstance().getAppsFlyerUID(App.getInstance()));
                    params.put("kochova", Tracker.getDeviceId());
                    params.put("onesignal",OneSignal.getDeviceState().getUserId());
                    params.put("brand", Build.BRAND);
                    params.put("model", Build.MODEL);
                    params.put("myplayref", App.getInstance().getString("myplayref", "nord"));

                    return params;
                }
            };
            App.getInstance().addToRequestQueue(apiRequest);

    }

    /**
     * Same request as sendAdsTrack, but it goes to index1.php and sends the stored referrer under
     * the key "refcode" instead of "myplayref".
     */
    public void sendAdsTrackAlt(ActionCallback callback) {

            ApiRequest apiRequest = new ApiRequest(
                    Request.Method.POST,
                    "https://tracker.example/apps/ads_track/index1.php",
                    null,
                    response -> {
                        Log.v("response_track", response.toString());
                        Log.d("response_track", response.toString());

                        try {
                            String status;

                            if(response.getString("status").equals("success")){
                                callback.onAction();
                                status = "success  you have send it befor";
                            }else
                                status = "faild  you have send it befor";
                            Log.v("status_track", status);

                        }catch (Exception e){
                            Log.v("status_track", "Erorr  there is on of erorr" + e.getMessage());
                        }

                    },

                    error -> {
                        Log.v("status_track", "Erorr  there is on of erorr" + error);

                    }
            )

            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();


                    params.put("country", App.getInstance().getString("country", "XXX"));

                    params.put("query", App.getInstance().getString("query", "query"));
                    params.put("username", App.getInstance().getUsername());
                    params.put("balance", App.getInstance().getBalance());
                    params.put("appsflyer", AppsFlyerLib.getInstance().getAppsFlyerUID(App.getInstance()));
                    params.put("kochova", Tracker.getDeviceId());
                    params.put("onesignal",OneSignal.getDeviceState().getUserId());
                    params.put("brand", Build.BRAND);
                    params.put("model", Build.MODEL);
                    params.put("refcode",App.getInstance().getString("myplayref","nord"));

                    return params;
                }
            };
            App.getInstance().addToRequestQueue(apiRequest);

    }


    /**
     * Variant that posts to index10.php and sends the caller's ref as "myplayref" rather than the
     * stored value; onCreate calls it with the referrer it has just resolved.
     */
    public void sendAdsTrackWithRef(ActionCallback callback, String ref) {

            ApiRequest apiRequest = new ApiRequest(
                    Request.Method.POST,
                    "https://tracker.example/apps/ads_track/index10.php",
                    null,
                    response -> {
                        Log.v("response_track", response.toString());
                        Log.d("response_track", response.toString());

                        try {
                            String status;

                            if(response.getString("status").equals("success")){
                                callback.onAction();
                                status = "success  you have send it befor";
                            }else
                                status = "faild  you have send it befor";
                            Log.v("status_track", status);

                        }catch (Exception e){
                            Log.v("status_track", "Erorr  there is on of erorr" + e.getMessage());
                        }

                    },

                    error -> {
                        Log.v("status_track", "Erorr  there is on of erorr" + error);

                    }
            )

            {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();


                    params.put("country", App.getInstance().getString("country", "XXX"));

                    params.put("query", App.getInstance().getString("query", "query"));
                    params.put("username", App.getInstance().getUsername());
                    params.put("balance", App.getInstance().getBalance());
                    params.put("appsflyer", AppsFlyerLib.getInstance().getAppsFlyerUID(App.getInstance()));
                    params.put("kochova", Tracker.getDeviceId());
                    params.put("onesignal",OneSignal.getDeviceState().getUserId());
                    params.put("brand", Build.BRAND);
                    params.put("model", Build.MODEL);
                    // Captured from the method argument, so the value sent is whatever onCreate
                    // passed, even if the stored "myplayref" changes before Volley builds the
                    // body.
                    params.put("myplayref", ref);

                    return params;
                }
            };
            App.getInstance().addToRequestQueue(apiRequest);

    }
    /**
     * Chooses the first screen from the launch intent. An extra "withdrow" equal to "yes" opens
     * RedeemFragment; anything else, including no extra, opens OfferwallFragment. redeemPoints
     * relaunches this activity with that extra after a successful redemption.
     */
    public void openInitialFragment() {
        String withdraw = getIntent().getStringExtra("withdrow");
        replaceFragment(withdraw != null && withdraw.equals("yes")? new RedeemFragment() : new OfferwallFragment());
    }

    /**
     * Drawer handler. Each id is tested by its own if, and nav_set opens an external group page
     * instead of a fragment. The drawer is closed and true returned for every id, matched or not.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_home){
            titleText.setText("Home");
            replaceFragment(new OfferwallFragment());
        }

        if (id == R.id.nav_gallery) {
            replaceFragment(new WithdrawFragment());
            titleText.setText("Payment History");
        }

        if (id == R.id.nav_slideshow) {
            replaceFragment(new ActionHistoryFragment());
            titleText.setText("Transactions");
        }
        if (id == R.id.nav_payout) {
            replaceFragment(new RedeemFragment());
            titleText.setText("Redeem");

        }
        if (id == R.id.nav_acc) {
            replaceFragment(new SettingsFragment());
            titleText.setText("Setting");
        }
        if (id == R.id.nav_set) {
            openUrl("https://www.facebook.com/groups/example");
        }

        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    void setupInitialFragment() {
        openInitialFragment();
    }

    /**
     * Replaces the container content without adding to the back stack, so the system back button
     * never pops fragments, and onBackPressed maps each screen to its back target by hand. commit
     * is asynchronous, so findFragmentById may still return the old fragment just after this call.
     */
    public void replaceFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.freameleyout, fragment)
                .commit();
    }

    /**
     * Reads the app token from "fyper_id" and the security token from "fyber_token", both empty
     * when unset, and starts a FyberRequest with the username as user id. It then asks
     * OfferWallLauncher for the offer wall and starts whatever intent that returns. Launcher
     * errors are dropped, and any exception thrown during setup is shown as a long toast with its
     * message.
     */
    public void openFyberOffers() {

        try {

            String appToken = App.getInstance().getString("fyper_id", "");
            String securityToken = App.getInstance().getString("fyber_token", "");
            FyberRequest.create(appToken,this).setSecurityToken(securityToken).setUserId(App.getInstance().getUsername()).start();
            OfferWallLauncher.create(new OfferWallListener() { @Override public void onError(OfferWallError offerWallError) { } @Override
            public void onIntent(Intent intent) { startActivity(intent); } }).request(this);
        }catch (Exception e){
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Routes an offer tap by its type. The four listed custom offerwall types do nothing, "rate"
     * and "share" go to ClipboardUtils, "custom_offerwall_ZKB9F3" calls openFyberOffers, and every
     * other type opens WallActivity with the filled-in link.
     */
    public void handleOfferClick(String offerId, String offerName, String offerType, String offerLink) {

        switch (offerType) {
            case "custom_offerwall_UYBZE1":
            case "custom_offerwall_8FMLE3":
            case "custom_offerwall_GAM2SE":
            case "custom_offerwall_08XGWN":
                // no action for these offerwalls
                break;
            default:
            {
                // Fills the link's placeholders. With username "u42" and code "C7",
                // "...?uid={user_id}&c={code}" becomes "...?uid=u42&c=C7"; each replace covers
                // every occurrence of its placeholder.
                String link = offerLink.replace("{user_id}", App.getInstance().getUsername()).replace("{code}", App.getInstance().getUserCode());
                Intent i = new Intent(activity, WallActivity.class);
                i.putExtra("OFFER_WALL_URL", link);
                activity.startActivity(i);
                break;
            }
            case "rate":
                ClipboardUtils.rateApp(activity);
                break;
            case "share":
                ClipboardUtils.shareApp(activity);
                break;

            case "custom_offerwall_ZKB9F3": {

                openFyberOffers();
                break;
            }
        }
    }

    /**
     * Hands the link to whichever app handles ACTION_VIEW for its URI, typically a browser.
     */
    public void openUrl(String link) {

        Uri uri = Uri.parse(link);
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
    /**
     * Callback that SurveyBottomSheet runs when its close button is pressed with an action key
     * set.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Posts the redeem request built by App.getRedeemData from the payment method and the account
     * text. The reply is passed through App.decodeResponse and parsed again as JSON. Success needs
     * both "error" false and "error_code" 0. Otherwise the code picks the message: 420 shows the
     * not-enough-balance dialog, 699 or 999 a dialog with the bare code, and any other code a
     * dialog whose wording depends on ApiConstants.SHORT_ERRORS.
     */
    @SuppressLint("SetTextI18n")
    public void redeemPoints(String paymentMethod, String s, Context context) {

            ApiRequest apiRequest = new ApiRequest(
                    Request.Method.POST,
                    ApiConstants.REDEEM_URL,
                    null,
                    response -> {
                        dismissProgress();
                        try {

                            JSONObject result = new JSONObject(App.getInstance().decodeResponse(response.toString()));
                            // For example, {"error":false,"error_code":0} succeeds, while
                            // {"error":false,"error_code":420} fails this test and lands in the
                            // 420 branch. A reply without "error_code" throws and ends in the
                            // catch dialog.
                            if (!result.getBoolean("error") && result.getInt("error_code") == 0) {
                                final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_NoActionBar);
                                dialog.setContentView(R.layout.done);
                                dialog.setTitle("\n" + context.getResources().getString(R.string.redeem_success_title));
                                ((TextView) dialog.findViewById(R.id.mText)).setText(" " + context.getResources().getString(R.string.redeem_succes_message));
                                dialog.show();
                                Button close = dialog.findViewById(R.id.close);
                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        dismissProgress();
                                        // Restarts this activity with withdrow=yes so that
                                        // openInitialFragment opens the redeem screen again.
                                        Intent n = new Intent(MainActivity.this, MainActivity.class);
                                        n.putExtra("withdrow", "yes");
                                        startActivity(n);
                                    }
                                });

                                // Refreshes the stored balance at once, while the success dialog
                                // is still open; the callback has nothing to do.
                                refreshBalance(new DoneCallback() {
                                    @Override
                                    public void onDone() {

                                    }
                                });


                            } else if (result.getInt("error_code") == 420) {
                                ToastMaker.makeToast(context, " ", Toast.LENGTH_SHORT, true).show();
                                final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_NoActionBar);
                                dialog.setContentView(R.layout.masage);
                                dialog.setTitle("OPS!!");
                                final TextView text = dialog.findViewById(R.id.mText);
                                // Message built from string resources: not-enough, the currency
                                // name, "to" and "redeem", joined by spaces.
                                text.setText("\n" + context.getResources().getString(R.string.no_enough) + " " + context.getResources().getString(R.string.app_currency) + " " +context.getResources().getString(R.string.to)+" "+ context.getResources().getString(R.string.redeem) );
                                dialog.show();
                                Button close = dialog.findViewById(R.id.close);
                                close.setOnClickListener(v -> dialog.dismiss());
                            } else if (result.getInt("error_code") == 699 || result.getInt("error_code") == 999) {

                                DialogUtils.showDialog(context, " There Are An Erorr !!", "" + result.getInt("error_code"));
                            } else {
                                DialogUtils.showDialog(context, "Ops  ", ApiConstants.SHORT_ERRORS ? "  " + result.getInt("error_code") : " there An Erorr  " + result.getInt("error_code"));
                            }
                        } catch (Exception e) {

                            DialogUtils.showDialog(context, "Ops  ", " there An Erorr  " + e.getMessage());
                        }
                    },
                    error -> {
                        dismissProgress();
                        ToastMaker.makeToast(context, "there are an Erorr " + error, Toast.LENGTH_SHORT, true).show();
                    }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // getRedeemData receives the account text exactly as typed; the dialog checked
                    // only its length.
                    params.put("data", App.getInstance().getRedeemData(paymentMethod, s));
                    return params;
                }
            };

            App.getInstance().addToRequestQueue(apiRequest);

    }


    public interface DoneCallback {
        void onDone();
    }
    /**
     * Shows a LoadingDialog, starts refreshBalance with the given action, and closes the dialog
     * after a fixed 1000 ms from a Timer thread, whether or not the balance reply has arrived. The
     * action runs only if refreshBalance succeeds.
     */
    public void showLoadingThen(DoneCallback action) {
        AlertDialog d = new LoadingDialog(activity, R.style.Custom);
        d.show();
        refreshBalance(action);

        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                d.dismiss();
                // Cancelling the Timer ends its background thread; the Timer serves this one task
                // only.
                timer.cancel();
            }
        }, 1000);
    }

    /**
     * Handles back according to the current screen. On the redeem screen an open sub view is
     * closed first; after that, the redeem screen and unlisted screens use a press-twice rule, and
     * the five listed screens return to the offerwall. For example, a press at 0 s sets
     * backPressed and shows a toast, and a press at 1 s finishes; a press at 2 s finds the flag
     * cleared at 1.5 s and shows the toast again.
     */
    @Override
    public void onBackPressed() {

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.freameleyout);

        if (currentFragment instanceof RedeemFragment) {
            RedeemFragment redeemFragment = (RedeemFragment) currentFragment;
            if (redeemFragment.inSubView) {
                redeemFragment.closeSubView();
                return;
            }
            if (backPressed) {
                finish();
                return;
            }
            activity.backPressed = true;
            ClipboardUtils.showToast(activity, getString(R.string.click_back_again));
        }  else if (currentFragment instanceof ActionHistoryFragment) {

            // The listed screens return early, so no reset Handler is posted for them.
            OfferwallFragment offerFragment = new OfferwallFragment();
            replaceFragment(offerFragment);
            return;

        }else if (currentFragment instanceof ReferralFragment ) {
            OfferwallFragment offerFragment = new OfferwallFragment();
            replaceFragment(offerFragment);
            return;
        }else if (currentFragment instanceof SettingsFragment ) {
            OfferwallFragment offerFragment = new OfferwallFragment();
            replaceFragment(offerFragment);
            return;
        }else if (currentFragment instanceof DetailsFragment ) {
            OfferwallFragment offerFragment = new OfferwallFragment();
            replaceFragment(offerFragment);
            return;
        }
        else if (currentFragment instanceof SubPageFragment ) {
            OfferwallFragment offerFragment = new OfferwallFragment();
            replaceFragment(offerFragment);
            return;
        }
        else {
            if (backPressed) {
                finish();
                return;
            }
            activity.backPressed = true;
            ClipboardUtils.showToast(activity, getString(R.string.click_back_again));
        }

        // a second back press within 1.5 seconds closes the activity
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.backPressed = false;
            }
        }, 1500);
    }

    /**
     * Sets up the toolbar, drawer, title and bottom bar and shows the first fragment. It then
     * resolves the referrer and sends the referrer tracking post if that is still owed.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main2);
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);



        drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // bringToFront keeps the navigation view above the drawer's other children so that its
        // items receive touches.
        navigationView.bringToFront();
        drawerToggleButton = findViewById(R.id.btn_drawer_toggle);
        // The custom toolbar button opens or closes the start drawer according to its current
        // state.
        drawerToggleButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.openDrawer(GravityCompat.START);
                } else {
                    drawerLayout.closeDrawer(GravityCompat.START);
                }
            }
        });

        titleText = findViewById(R.id.tvTitle);
        titleText.setText("Home");
        bottomNavigation = findViewById(R.id.nav_view1);
        bottomNavigation.setOnNavigationItemSelectedListener(this::onBottomNavItemSelected);

        setupInitialFragment();

        // The referrer is resolved once. If none is stored, Kochava's install referrer is read and
        // saved under "myplayref", and later launches reuse the stored value.
        String ref = App.getInstance().getString("myplayref", "");
        if (ref.equals("")){
             ref = Tracker.getInstallReferrer().referrer.toString();

          App.getInstance().putString("myplayref",ref);

        }
        policyRead = App.getInstance().getBoolean("policy_read",false);
        // "policy_read" is set only by the success callback, so the tracking post is sent again on
        // each creation until the server answers with status "success".
        if(!policyRead  )
        {
            sendAdsTrackWithRef(new ActionCallback() {
                @Override
                public void onAction() {
                    App.getInstance().putBoolean("policy_read",true);

                }
            },ref);
        }


    }



    /**
     * Inflates R.menu.main; returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * This and the other lifecycle overrides below only call the superclass and add no behaviour.
     */
    @Override
    protected void onDestroy() {


        super.onDestroy();

    }

    /**
     * Toolbar menu handler. The settings and referral ids switch screens and return true; other
     * ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.freameleyout);

        if (id == R.id.action_settings) {
            if (!(fragment instanceof SettingsFragment)){
                replaceFragment(new SettingsFragment());
                titleText.setText("Settings");
            }
            return true;
        }

        if (id == R.id.reffer) {
            if (!(fragment instanceof InviteFragment)){
                replaceFragment(new ReferralFragment());
                titleText.setText("Refferal");

            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {


        super.onStop();

    }
    /**
     * Bottom sheet that announces a survey. It shows a message and an image, and its close button
     * runs the confirm callback when an action key was given.
     */
    public static class SurveyBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
        String actionKey, message, imageUrl;
        ConfirmCallback confirmCallback;

        TextView messageText;
        ImageView surveyImage,closeIcon;

        CheckBox dontShowAgainBox;

        View closeButton;

        /**
         * The second argument is kept as imageUrl and later appended to
         * ApiConstants.IMAGE_BASE_URL to load the picture.
         */
        public SurveyBottomSheet(String actionKey, String actionUrl, String message, ConfirmCallback callback) {
            this.actionKey = actionKey;
            this.message = message;
            this.imageUrl = actionUrl;
            this.confirmCallback = callback;
        }

        /**
         * No-argument constructor, used by the fragment framework when it recreates the sheet. All
         * fields are then null, so the message shows empty and the confirm call is skipped.
         */
        public SurveyBottomSheet() {

        }

        @Override
        public View onCreateView(LayoutInflater in, ViewGroup container, Bundle savedInstanceState) {
            View view = in.inflate(R.layout.bottom_sheet_new_survey_available, container, false);

            messageText = view.findViewById(R.id.textView56);
            messageText.setText(message);

            closeIcon = view.findViewById(R.id.close);
            closeButton = view.findViewById(R.id.close_btn);
            dontShowAgainBox = view.findViewById(R.id.checkBox);
            // Checking the box writes "isShow" as true; unchecking writes nothing, so the flag is
            // never reset from here.
            dontShowAgainBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        App.getInstance().putBoolean("isShow",true);

                    }
                }
            });

            surveyImage = view.findViewById(R.id.imageView6);
            // The image path is appended to ApiConstants.IMAGE_BASE_URL as given.
            Picasso.get().load(ApiConstants.IMAGE_BASE_URL + imageUrl).into(surveyImage);
            closeIcon.setOnClickListener(v -> dismiss());

            // The callback runs only when actionKey is non-null, and the sheet is dismissed either
            // way; the close icon above only dismisses.
            closeButton.setOnClickListener(v -> {
                if (actionKey != null) {
                    confirmCallback.onConfirm();
                }
                dismiss();
            });

            return view;
        }

    }

}
