/*
 * Runs a face verification before a payout request. onCreate builds the layout, reads the payout
 * details from the launching Intent and starts SDK initialization. Each verification button sets
 * operationInProgress, waits through statusHelper.runWhenReady, fetches a session token over HTTPS
 * and stores a processor built from it in activeProcessor. When a result arrives in
 * onActivityResult, a successful processor opens a dialog for account text, which submitPayout
 * posts to the redeem endpoint. On success it shows a confirmation, refreshes the stored balance
 * and leads back to MainActivity. The operationInProgress flag is shared by the button handlers
 * and the token callbacks, and it gates back navigation.
 */
package com.renvolix.earnfactoresdalys;

import verification.AppInitializer;
import verification.AuthenticationProcessor;
import verification.EnrollmentProcessor;
import verification.LivenessCheckProcessor;
import verification.NetworkConfig;
import verification.PhotoIdMatchProcessor;
import verification.Processor;
import verification.SampleConfig;

import com.android.volley.Response;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.renvolix.earnfactoresdalys.activities.BaseActivity;
import com.renvolix.earnfactoresdalys.activities.MainActivity;
import com.renvolix.earnfactoresdalys.app.App;
import com.facetec.sdk.FaceTecCustomization;
import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;

import config.ApiConstants;
import databinding.ActivityMainBinding;
import utils.ApiRequest;
import utils.ClipboardUtils;
import utils.DialogUtils;
import toast.ToastMaker;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Request;

public class SampleAppActivity extends BaseActivity {

    public StatusHelper statusHelper = new StatusHelper(this);
    /**
     * Stays empty until an enrollment or photo ID match token arrives. Authentication refuses to
     * start while it is empty, and a failed session resets it to empty.
     */
    String enrolledUserId = "";
    /**
     * Assigned only once a session token is received. onActivityResult ignores results while this
     * is null and otherwise reads isSuccess from it.
     */
    public Processor activeProcessor;
    public FaceTecCustomization faceTecUi;
    public FaceTecSessionActivity faceTecSession;

    // Blocks back navigation while a session is being prepared
    private boolean operationInProgress = false;
    /**
     * Payout details taken from the Intent in onCreate and handed to showRedeemDialog after a
     * successful verification.
     */
    String title;
    String subtitle;
    String message;
    String amount;
    String points;
    String payoutId;
    String payoutExtra;
    String payoutNote;
    public ActivityMainBinding binding;


     /**
      * Shows the redeem form in a full-screen dialog. Its close button checks the entered text
      * and, when the text is long enough, swaps the form for a non-cancelable progress dialog and
      * sends the payout. An exception while building the dialog, such as a view id missing from
      * the layout, is reported in a toast.
      */
     public void showRedeemDialog(Context context, String title1, String subtitle1, String message1, String amount1, String points1, String payoutId1, String payoutExtra1, String payoutNote1) {

        try {
            final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_NoActionBar);
            dialog.setContentView(R.layout.dibet);
            dialog.setTitle("\n" + title1);
            TextView mMasage = dialog.findViewById(R.id.mText);
            TextView mIMG = dialog.findViewById(R.id.mImg);
            Button close1= dialog.findViewById(R.id.close1);


            mMasage.setVisibility(View.VISIBLE);
            mMasage.setText(message1 + "\n");
            mIMG.setText("You Can withdrow Now");



            dialog.show();

            EditText accountInput = dialog.findViewById(R.id.sd);
            // Caps the account text at 99 characters, so the later length check only has to
            // enforce the minimum.
            accountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(99) });
            accountInput.setMinLines(2);

            close1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String n = accountInput.getText().toString();
                    // Empty input and input that is too short get different toasts. For example,
                    // "abc" fails the four-character check, while "abcd" closes the form and
                    // submits.
                    if (!n.isEmpty() ) {
                        if (n.length()>=4){
                            dialog.dismiss();
                            // A fresh progress dialog is built on each submission, bound to the
                            // given context. setCancelable(false) stops a back press from closing
                            // it while the request is pending.
                            payoutProgressDialog = new ProgressDialog(context);
                            payoutProgressDialog.setTitle(context.getString(R.string.processing));
                            payoutProgressDialog.setMessage(context.getString(R.string.please_wait));
                            payoutProgressDialog.setCancelable(false);
                            showProgress();

                            // The entered text is passed as the value, together with the payout id
                            // received as a parameter.
                            submitPayout(payoutId1,n,context);
                        }else {
                            ToastMaker.makeToast(
                                    context,
                                    "there are error",
                                    Toast.LENGTH_SHORT,
                                    true
                            ).show();
                        }

                    } else {
                        ToastMaker.makeToast(
                                context,
                                "please  try agine",
                                Toast.LENGTH_SHORT,
                                true
                        ).show();
                    }


                }
            });
        } catch (Exception er) {

            ToastMaker.makeToast(
                    context,
                    " ops !!" + er,
                    Toast.LENGTH_SHORT,
                    true
            ).show();
        }


    }

    public void setupLayout() {
        // Data binding sets the content view and returns the binding whose fields later code reads
        // (contentLayout, descriptionText, backButton), so this must run before any of them are
        // used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        statusHelper.showStatus("Initializing...");
        statusHelper.startInitialization();

        // On screens shorter than 500dp the content is drawn at 60% size. Scaling does not shrink
        // the view's layout bounds, so its margins are also zeroed to give it the most room.
        if (getResources().getConfiguration().screenHeightDp < 500) {

            binding.contentLayout.setScaleX(0.6f);
            binding.contentLayout.setScaleY(0.6f);


            // The cast throws ClassCastException if the parent does not supply margin layout
            // params.
            ViewGroup.MarginLayoutParams buttonLayoutParams = (ViewGroup.MarginLayoutParams)binding.contentLayout.getLayoutParams();
            buttonLayoutParams.setMargins(0, 0, 0, 0);
        }
    }

    public String getEnrolledUserId() {
        return enrolledUserId;
    }

    /**
     * Invoked from the OkHttp callback, which runs off the main thread.
     */
    interface SessionTokenCallback {
        void onTokenReceived(String token);
    }

    /**
     * Sends a GET to baseUrl + "/session-token" with the device key header and the SDK's user
     * agent. The callback runs only when the JSON body contains sessionToken. The network-failure,
     * missing-token and unparsable-JSON paths each clear operationInProgress so back navigation
     * works again.
     */
    public void requestSessionToken(final SessionTokenCallback sessionTokenCallback) {
        statusHelper.showRequestInProgress();
        Request request = new Request.Builder()
                .addHeader("X-Device-Key", SampleConfig.deviceKey)
                .addHeader("User-Agent", FaceTecSDK.createFaceTecAPIUserAgentString(""))
                .url(SampleConfig.baseUrl + "/session-token")
                .get()
                .build();

        NetworkConfig.client().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                operationInProgress = false;
                e.printStackTrace();
                Log.d("FaceTecSDKSampleApp", "Exception raised while attempting HTTPS call.");
                // A failure whose message equals NetworkConfig.errorMessage is not shown as a
                // failed request; any other message is.
                if (!NetworkConfig.errorMessage.equals(e.getMessage())) {
                    statusHelper.showRequestFailed();
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read fully into a string before parsing, because a response body can
                // be consumed only once.
                String responseString = response.body().string();
                response.body().close();
                try {
                    JSONObject responseJSON = new JSONObject(responseString);
                    if (responseJSON.has("sessionToken")) {
                        statusHelper.showRequestSucceeded();
                        sessionTokenCallback.onTokenReceived(responseJSON.getString("sessionToken"));
                    } else {
                        operationInProgress = false;
                        statusHelper.showRequestFailed();
                    }
                } catch (JSONException e) {
                    operationInProgress = false;
                    e.printStackTrace();
                    Log.d("FaceTecSDKSampleApp", "Exception raised while attempting to parse JSON result.");
                    statusHelper.showRequestFailed();
                }
            }
        });
    }

    /**
     * Built for each payout on this activity's context.
     */
    private ProgressDialog payoutProgressDialog;

    /**
     * Posts a single form field, "data", built by App.getRedeemData from the payout id and the
     * entered text, to REDEEM_URL through the app's Volley queue. The response is passed through
     * App.decodeResponse before it is parsed as JSON.
     */
    public void submitPayout(String payoutId, String value, final Context context) {
        ApiRequest mstartRequest = new ApiRequest(com.android.volley.Request.Method.POST, ApiConstants.REDEEM_URL, null, new Response.Listener<JSONObject>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(JSONObject response) {


                // Progress is cleared first, so every outcome below, including a parse exception,
                // starts with it hidden.
                dismissProgress();
                try {
                    JSONObject jsonObject = new JSONObject(App.getInstance().decodeResponse(response.toString()));

                    // Success needs both error false and error_code 0. For example,
                    // {"error":false,"error_code":420} skips this branch and reaches the 420
                    // branch.
                    if (!jsonObject.getBoolean("error") && jsonObject.getInt("error_code") == 0) {


                        final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_NoActionBar);
                        dialog.setContentView(R.layout.done);
                        dialog.setTitle("\n" + context.getResources().getString(R.string.redeem_success_title));
                        TextView mMasage = dialog.findViewById(R.id.mText);

                        mMasage.setText(" " + context.getResources().getString(R.string.redeem_succes_message));

                        dialog.show();

                        Button close = dialog.findViewById(R.id.close);

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                dialog.dismiss();
                                dismissProgress();
                                // The "withdrow" extra set to "yes" is what MainActivity receives
                                // from this path.
                                Intent intent = new Intent(SampleAppActivity.this, MainActivity.class);
                                intent.putExtra("withdrow", "yes");
                                SampleAppActivity.this.startActivity(intent);


                            }
                        });

                        // The balance refresh starts as soon as the success dialog is shown and
                        // does not wait for the close button.
                        refreshBalance();

                    } else if (jsonObject.getInt("error_code") == 420) {
                        // Code 420 shows a dialog whose text joins the no_enough, app_currency, to
                        // and redeem strings with spaces.
                        ToastMaker.makeToast(
                                context,
                                " ",
                                Toast.LENGTH_SHORT,
                                true
                        ).show();


                        final Dialog dialog = new Dialog(context, R.style.Theme_AppCompat_NoActionBar);
                        dialog.setContentView(R.layout.masage);
                        dialog.setTitle("OPS!!");
                        TextView mMasage = dialog.findViewById(R.id.mText);

                        mMasage.setText("\n" + context.getResources().getString(R.string.no_enough) +
                                " " + context.getResources().getString(R.string.app_currency) + " " + context.getResources().getString(R.string.to) + " " + context.getResources().getString(R.string.redeem));

                        dialog.show();

                        Button close = dialog.findViewById(R.id.close);

                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();

                            }
                        });

                    } else if (jsonObject.getInt("error_code") == 699 || jsonObject.getInt("error_code") == 999) {
                        // Codes 699 and 999 show only the numeric code. Any other nonzero code
                        // falls to the next branch, whose text depends on ApiConstants.DEBUG_MODE.
                        DialogUtils.showDialog(context,
                                " There Are An Erorr !!",
                                "" + jsonObject.getInt("error_code"));
                    } else {
                        DialogUtils.showDialog(context,
                                "Ops  ",
                                ApiConstants.DEBUG_MODE ? "  " + jsonObject.getInt("error_code") : " there An Erorr  " + jsonObject.getInt("error_code"));
                    }

                } catch (Exception e) {

                    // Also catches a missing "error" or "error_code" key, because getBoolean and
                    // getInt throw JSONException when the key is absent.
                    DialogUtils.showDialog(context,
                            "Ops  ",
                            " there An Erorr  " + e.getMessage());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                // A network or HTTP error hides the progress and shows the Volley error text in a
                // toast.
                dismissProgress();
                ToastMaker.makeToast(
                        context,
                        "there are an Erorr " + error,
                        Toast.LENGTH_SHORT,
                        true
                ).show();
            }
        }) {

            // Request form parameters
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body and sends the map
                // form-encoded.
                Map<String, String> params = new HashMap<>();
                params.put("data", App.getInstance().getRedeemData(payoutId, value));
                return params;
            }
        };

        App.getInstance().addToRequestQueue(mstartRequest);
    }

    public void setFaceTecUi(FaceTecCustomization newFaceTecUi) {
        faceTecUi = newFaceTecUi;
    }

    public void setFaceTecSession(FaceTecSessionActivity newFaceTecSession) {
        faceTecSession = newFaceTecSession;
    }


    /**
     * Posts App.getUserData to BALANCE_URL. When error is false, it stores user_balance under the
     * key "balance" through App.putString. Unlike submitPayout, it reads the response without
     * decodeResponse. Parse and network errors leave the stored balance unchanged.
     */
    public void refreshBalance() {
        ApiRequest mstartRequest = new ApiRequest(com.android.volley.Request.Method.POST, ApiConstants.BALANCE_URL, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("SERT", response.toString());
                try {

                    if (!response.getBoolean("error")) {

                        Log.d("BALANC", response.toString());
                        App.getInstance().putString("balance", response.getString("user_balance"));

                    }
                } catch (Exception e) {
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
            }
        }) {

            // Request form parameters
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("data", App.getInstance().getUserData());
                return params;
            }
        };
        App.getInstance().addToRequestQueue(mstartRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set up first because the lines below read binding. The Intent extras are
        // read before any verification result can need them.
        super.onCreate(savedInstanceState);
        setupLayout();
        showProgress();
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        subtitle = intent.getStringExtra("subtitle");
        message = intent.getStringExtra("message");
        amount = intent.getStringExtra("amount");
        points = intent.getStringExtra("points");
        payoutId = intent.getStringExtra("payoutId");

        Toast.makeText(this, "xx" + payoutId, Toast.LENGTH_SHORT).show();

        binding.descriptionText.setText(" For security reasons and as an attempt " +
                "\n to prevent fraud,\nWe need to check the face photo...\nClick \"Start Verification\" to continue");


        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // On success it hides the progress and shows the ready state. The SDK status text is shown
        // in both cases, so after a failed initialization the progress stays visible alongside
        // that status.
        SampleConfig.initialize(this, new FaceTecSDK.InitializeCallback() {
            @Override
            public void onCompletion(boolean success) {
                if (success) {
                    Log.d("FaceTecSDKSampleApp", "Initialization Successful.");
                    dismissProgress();
                    statusHelper.showReady();
                }

                statusHelper.showStatus(FaceTecSDK.getStatus(SampleAppActivity.this).toString());
            }
        });
        AppInitializer.initialize(this, statusHelper.defaultMode);
        StatusHelper.configureWindow(this);
        StatusHelper.applyTheme();
        statusHelper.startSession();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while a session is being prepared. The flag is cleared when a
        // session token arrives, when its request fails, or when authentication is refused.
        if (operationInProgress) {
            return;
        }

        super.onBackPressed();
    }

    public void onViewAuditTrailPressed(View view) {
        statusHelper.openAuditTrail();
    }

    public void onVocalGuidanceSettingsButtonPressed(View view) {
        statusHelper.openVocalGuidanceSettings();
    }

    public void onThemeSelectionPressed(View view) {
        statusHelper.openThemeSelector();
    }

    /**
     * The flag is set before waiting, so back presses are ignored through SDK readiness and the
     * token fetch. The token callback clears it and keeps the processor in activeProcessor so
     * onActivityResult can read its outcome.
     */
    public void onLivenessCheckPressed(View view) {
        operationInProgress = true;
        statusHelper.runWhenReady(new Runnable() {
            @Override
            public void run() {
                requestSessionToken(new SessionTokenCallback() {
                    @Override
                    public void onTokenReceived(String token) {
                        operationInProgress = false;
                        activeProcessor = new LivenessCheckProcessor(token, SampleAppActivity.this);
                    }
                });
            }
        });
    }

    public void onEnrollUserPressed(View view) {
        operationInProgress = true;
        statusHelper.runWhenReady(new Runnable() {
            @Override
            public void run() {
                requestSessionToken(new SessionTokenCallback() {
                    @Override
                    public void onTokenReceived(String token) {
                        operationInProgress = false;
                        // Enrollment creates a fresh id: the fixed prefix followed by a random
                        // UUID, for example "android_sample_app_" plus 36 characters. This
                        // replaces any earlier id.
                        enrolledUserId = "android_sample_app_" + UUID.randomUUID();
                        activeProcessor = new EnrollmentProcessor(token, SampleAppActivity.this);
                    }
                });
            }
        });
    }

    public void onAuthenticateUserPressed(View view) {
        operationInProgress = true;

        // Without a prior enrollment the flag is cleared at once, a hint is shown, and no token is
        // requested.
        if (enrolledUserId.length() == 0) {
            statusHelper.showStatus("Please enroll first before trying authentication.");
            operationInProgress = false;
            return;
        }

        statusHelper.runWhenReady(new Runnable() {
            @Override
            public void run() {
                requestSessionToken(new SessionTokenCallback() {
                    @Override
                    public void onTokenReceived(String token) {
                        operationInProgress = false;
                        activeProcessor = new AuthenticationProcessor(token, SampleAppActivity.this);
                    }
                });
            }
        });
    }

    public void onPhotoIDMatchPressed(View view) {
        operationInProgress = true;

        statusHelper.runWhenReady(new Runnable() {
            @Override
            public void run() {
                requestSessionToken(new SessionTokenCallback() {
                    @Override
                    public void onTokenReceived(String token) {
                        operationInProgress = false;
                        // Photo ID match also creates a new id, so a later authentication uses
                        // this one and not an earlier enrollment's.
                        enrolledUserId = "android_sample_app_" + UUID.randomUUID();
                        activeProcessor = new PhotoIdMatchProcessor(token, SampleAppActivity.this);
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that arrive before any processor exists are ignored.
        if (activeProcessor == null) {
            return;
        }

        statusHelper.showStatus("See logs for more details.");
        statusHelper.clearStatus();


        // On failure the enrolled id is cleared, so authentication needs a new enrollment. On
        // success the redeem form opens with the details read in onCreate.
        if (!activeProcessor.isSuccess()) {
            enrolledUserId = "";

            ClipboardUtils.showToast(this,
                    "Plase try Agine ..."
            );
        } else {
            showRedeemDialog(SampleAppActivity.this, title, subtitle, message, amount, points, payoutId, payoutExtra, payoutNote);
        }
    }
}
