/*
 * Runs the login screen, which offers three ways in: username and password, Google sign-in, or a
 * link to the email sign-in screen. Google sign-in starts an activity for result with request code
 * 100, and onActivityResult passes the returned task to handleGoogleSignInResult, which derives a
 * username and calls registerGoogleAccount. Both login paths POST to ApiConstants.authUrl through
 * the App request queue and react to App's checkResponse, getState and getErrorCode. On every
 * onStart the screen checks connectivity and, if App holds a non-zero id, restores the session by
 * posting stored user data to ApiConstants.dataUrl. The username and password fields are shared
 * scratch state: the click handler, the validators and deriveUsername all overwrite them.
 */
package com.renvolix.earnfactoresdalys.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import config.ApiConstants;
import toast.ToastMaker;
import utils.ApiRequest;
import utils.ClipboardUtils;
import utils.DialogUtils;

public class AppActivity extends BaseActivity {
    /**
     * contentLayout and loadingLayout are swapped by showContent and showLoading so that exactly
     * one of them is visible after either call.
     */
    ConstraintLayout contentLayout;
    RelativeLayout loadingLayout;
    AppCompatButton loginButton;
    GoogleSignInClient googleSignInClient;
    AppCompatButton googleButton;
    AppCompatEditText usernameField;
    AppCompatEditText passwordField;
    TextView emailSignInLink;
    /**
     * Overwritten by the login click handler, validateUsername and deriveUsername; the network
     * calls take their values as arguments instead of reading these fields.
     */
    String username;
    String password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        printHashKey();
        contentLayout = findViewById(R.id.contentScreen);
        loadingLayout = findViewById(R.id.loadingScreen);
        loginButton = findViewById(R.id.but_login);
        googleButton=findViewById(R.id.but_google);
        // Requesting email is required because handleGoogleSignInResult drops any account whose
        // email is null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);
        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=googleSignInClient.getSignInIntent();
                // Request code 100 must match the check in onActivityResult, or the sign-in result
                // is ignored.
                startActivityForResult(intent,100);
            }
        });
        emailSignInLink=findViewById(R.id.textView3);
        emailSignInLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AppActivity.this,SigninWithEmail.class);
                startActivity(intent);
            }
        });
        usernameField = findViewById(R.id.editTextTextPersonName);
        passwordField = findViewById(R.id.editTextTextPersonName2);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                username=usernameField.getText().toString().trim();
                password = passwordField.getText().toString().trim();
                // Connectivity is checked before validation, so with no network the empty-field
                // errors are never shown.
                if (!App.getInstance().isConnected()) {
                    ClipboardUtils.showNetworkError(AppActivity.this, getResources().getString(R.string.msg_network_error));
                    return;
                }
                // Short-circuit order means an empty username stops here, and the password field's
                // error is not set on that click.
                if (!validateUsername() || !validatePassword()) {
                    return;
                }
                loginWithCredentials(username, password);
            }
        });
    }
    /**
     * Account id, display name and email come from the Google account; the id is sent as the
     * password argument of registerGoogleAccount.
     */
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; that case only
            // logs the status code and leaves the screen as it is.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String email=account.getEmail();
            // A null email ends the flow silently, because deriveUsername needs the address to
            // build a username.
            if(email!=null) {
                String username = deriveUsername(email);
                registerGoogleAccount(username, account.getId(), account.getDisplayName(), account.getEmail());
            }
        } catch (ApiException e) {
            Log.w("TTTT", "signInResult:failed code=" + e.getStatusCode());

        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is passed only to the superclass.
        if (requestCode == 100) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }
    // Logs the SHA hash of each signing certificate of the app.
    private void printHashKey() {
        try {
            Log.e("hash_key", "Called " + getApplicationContext().getPackageName());
            PackageInfo info = getPackageManager().getPackageInfo(this.getApplicationContext()
                    .getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" is the JDK alias for SHA-1, so each Base64 line logged is the SHA-1 digest
                // of one signing certificate.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT adds a trailing newline to the logged string.
                Log.e("hash_key", new String(Base64.encode(md.digest(), Base64.DEFAULT)));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("hash_key", "Called");
            Log.e("name not found", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("hash_key", "Called");
            Log.e("no such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("hash_key", "Called");
            Log.e("exception", e.toString());
        }
    }


    public Boolean validatePassword() {
        // Re-reads the field instead of trusting the value the click handler stored, so the method
        // also works when called on its own.
        password = passwordField.getText().toString().trim();
        // Clearing the error first removes a stale message once the user has typed something.
        passwordField.setError(null);
        // Only emptiness after trimming is rejected; a password of spaces alone trims to "" and
        // fails.
        if (password.length() == 0) {
            passwordField.setError(getString(R.string.error_field_empty));
            return false;
        }
        return true;
    }
    public Boolean validateUsername() {
        username = usernameField.getText().toString().trim();
        usernameField.setError(null);
        if (username.length() == 0) {
            usernameField.setError(getString(R.string.error_field_empty));
            return false;
        } else {
            return true;
        }
    }
    String deriveUsername(String email){
        username = email.substring(0, email.lastIndexOf("@"));
        // replace removes every dot, not just the first; the contains check only skips that call
        // when there is none.
        if(username.contains(".")){
            username = username.replace(".", "");
        }
        return username;
    }
    public void showContent() {
        loadingLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
    }
    public void showLoading() {
        contentLayout.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
    }
    /**
     * Registers or logs in a Google user by sending reg=Google with fullname and email, along with
     * the same username, password and clientId keys that loginWithCredentials sends. Parameters
     * are captured by the anonymous request below, so the POST body uses these arguments rather
     * than the activity fields.
     */
    public void registerGoogleAccount(String username,String password,String fullname,String email ){
        Response.Listener<JSONObject> dataListener=new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("USSAID",response.toString() );
                // Progress is dismissed before any branch, so every outcome of a received response
                // leaves the progress indicator closed.
                dismissProgress();
                try {
                // has() guards the getString call; with the NO-ACCOUNT code the method posts the
                // same request again with unchanged arguments.
                if(response.has("error_code")&&response.getString("error_code").equals("NO-ACCOUNT")){
                    registerGoogleAccount(username, password, fullname, email);
                }
                else if (App.getInstance().checkResponse(response)) {
                    // Only state 0 leads to MainActivity; any other state is handled as a blocked
                    // account, so the session is logged out and a dialog is shown.
                    if (App.getInstance().getState() == 0) {
                        Intent intent = new Intent(AppActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        App.getInstance().logout();
                        final Dialog dialog = new Dialog(AppActivity.this, R.style.Theme_AppCompat_NoActionBar);
                        dialog.setContentView(R.layout.masage);
                        dialog.setTitle("\n"+"OPs!!!");
                        TextView txt = dialog.findViewById(R.id.mText);
                        txt.setText("" + getResources().getString(R.string.msg_account_blocked));
                        dialog.show();
                        Button btn = dialog.findViewById(R.id.close);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing the blocked-account dialog restarts the app through
                                // ClipboardUtils rather than only dismissing it.
                                ClipboardUtils.restartApp(AppActivity.this);

                            }
                        });
                    }
                } else {
                    // For codes 699 and 999 the dialog shows the bare numeric code; every other
                    // failure shows the generic sign-in error text.
                    if (App.getInstance().getErrorCode() == 699 || App.getInstance().getErrorCode() == 999) {
                        final Dialog dialog = new Dialog(AppActivity.this, R.style.Theme_AppCompat_NoActionBar);
                        dialog.setContentView(R.layout.masage);
                        dialog.setTitle("\n"+"OPs!!!");
                        TextView txt = dialog.findViewById(R.id.mText);
                        txt.setText("" + App.getInstance().getErrorCode());
                        dialog.show();
                        Button btn = dialog.findViewById(R.id.close);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    } else {

                        final Dialog dialog = new Dialog(AppActivity.this, R.style.Theme_AppCompat_NoActionBar);
                        dialog.setContentView(R.layout.masage);
                        dialog.setTitle("\n"+"OPs!!!");
                        TextView txt = dialog.findViewById(R.id.mText);
                        txt.setText("" + getResources().getString(R.string.error_signin));
                        dialog.show();
                        Button btn = dialog.findViewById(R.id.close);
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            } catch (Exception e) {
                    final Dialog dialog = new Dialog(AppActivity.this, R.style.Theme_AppCompat_NoActionBar);
                    dialog.setContentView(R.layout.masage);
                    dialog.setTitle("\n"+"OPs!!!");
                    TextView txt = dialog.findViewById(R.id.mText);
                    txt.setText("" + e.getMessage());
                    dialog.show();
                    Button btn = dialog.findViewById(R.id.close);
                    btn.setText("OK");
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        };



        Response.ErrorListener dataErrorListener=new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                final Dialog dialog = new Dialog(AppActivity.this,R.style.Theme_AppCompat_NoActionBar);
                dialog.setContentView(R.layout.masage);
                dialog.setTitle("\n"+"OPs!!!");
                TextView txt=dialog.findViewById(R.id.mText);
                txt.setText(""+getResources().getString(R.string.error_data_loading));
                dialog.show();
                Button btn=dialog.findViewById(R.id.close);
                btn.setText("OK");
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // The error dialog is shown before progress is dismissed; DEBUG_MODE only controls
                // the extra log line.
                dismissProgress();
                if(ApiConstants.DEBUG_MODE){
                    Log.e("Profile","Malformed JSON: "+error.getMessage());
                }
            }
        };

        // Progress is shown only after both listeners exist and just before the request is built,
        // so each network outcome reaches a dismissProgress call.
        showProgress();
        ApiRequest authRequest=new ApiRequest(Request.Method.POST, ApiConstants.authUrl,null,dataListener,dataErrorListener){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params=new HashMap<>();
                params.put("username",username);
                params.put("password",password);
                // clientId is always the literal "1" in both login requests.
                params.put("clientId","1");
                params.put("reg","Google");
                params.put("fullname",fullname);
                params.put("email",email);
                return params;
            }
        };
        App.getInstance().addToRequestQueue(authRequest);
    }
    /**
     * Sends plain credentials to the same authUrl as the Google path, without the reg, fullname
     * and email keys. The parameters shadow the activity fields, so getParams sends the trimmed
     * values passed in by the click handler.
     */
    public void loginWithCredentials(String username,String password){
        showProgress();
        Response.Listener<JSONObject> loginListener=new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.v("DDD",response.toString() );
                // Unlike the Google path, failures here show toasts rather than dialogs, and there
                // is no NO-ACCOUNT handling.
                if (App.getInstance().checkResponse(response)) {
                    if (App.getInstance().getState() == 0) {
                        Intent intent = new Intent(AppActivity.this, MainActivity.class);
                        startActivity(intent);
                        // finishAffinity closes this activity and every activity below it in the
                        // task, so Back from MainActivity does not return to login.
                        ActivityCompat.finishAffinity(AppActivity.this);

                    } else {
                        App.getInstance().logout();
                        ToastMaker.makeToast(AppActivity.this, " " + getResources().getString(R.string.msg_account_blocked), Toast.LENGTH_SHORT, true).show();
                    }
                } else {
                    ToastMaker.makeToast(AppActivity.this, " " + getResources().getString(R.string.error_signin), Toast.LENGTH_SHORT, true).show();
                }
                // Dismissed after the branch runs, so progress closes whether the login succeeded
                // or failed.
                dismissProgress();
            }
        };


        Response.ErrorListener loginErrorListener=new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                ToastMaker.makeToast(AppActivity.this," "+getResources().getString(R.string.error_data_loading),Toast.LENGTH_SHORT,true).show();
                if(ApiConstants.DEBUG_MODE){
                    Log.e("Profile","Malformed JSON: "+error.getMessage());
                }
                // The network-failure path also ends with dismissProgress, so a progress dialog is
                // never left open by this request.
                dismissProgress();
            }
        };
        ApiRequest authRequest=new ApiRequest(Request.Method.POST, ApiConstants.authUrl,null,loginListener,loginErrorListener){
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params=new HashMap<>();
                params.put("username",username);
                params.put("password",password);
                params.put("clientId","1");
                return params;
            }
        };
        App.getInstance().addToRequestQueue(authRequest);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen. Without a connection the
        // form is hidden behind the loading view and a dialog is shown.
        if (!App.getInstance().isConnected()) {
            showLoading();
            final Dialog dialog = new Dialog(this, R.style.Theme_AppCompat_NoActionBar);
            dialog.setContentView(R.layout.masage);
            dialog.show();
            Button btn = dialog.findViewById(R.id.close);
            TextView failer = dialog.findViewById(R.id.mImg);
            failer.setText("No InterNet At this Time ..");
            TextView txt = dialog.findViewById(R.id.mText);
            txt.setText("Please try Agine >>>");
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry relaunches this activity and finishes the current one, so the
                    // connectivity check runs again in a new onStart.
                    Intent intent = new Intent(AppActivity.this, AppActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            // The early return skips the session restore, which would otherwise send a request
            // with no network.
            return;
        } else {

            // A non-zero id from App is treated as a saved session. With id 0 nothing here changes
            // which layout is visible.
            if(App.getInstance().getId()!=0) {
                showLoading();
                Response.Listener<JSONObject> dataListener = new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // This repeats the auth outcome handling: state 0 opens MainActivity, and
                        // a non-zero state shows the form and logs the stored session out.
                        if (App.getInstance().checkResponse(response)) {
                            if (App.getInstance().getState() == 0) {
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                showContent();
                                App.getInstance().logout();
                            }
                        } else if (App.getInstance().getErrorCode() == 699 || App.getInstance().getErrorCode() == 999) {
                            DialogUtils.showDialog(AppActivity.this, "Some thing erorr ", " " + App.getInstance().getErrorCode());
                        } else if (App.getInstance().getErrorCode() == 799) {
                            final Dialog dialog = new Dialog(AppActivity.this, R.style.Theme_AppCompat_NoActionBar);
                            dialog.setContentView(R.layout.masage);
                            dialog.setTitle("\n"+getResources().getString(R.string.update_app));
                            TextView txt = dialog.findViewById(R.id.mText);
                            txt.setText(getResources().getString(R.string.update_app_description));
                            dialog.show();
                            Button btn = dialog.findViewById(R.id.close);
                            btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipboardUtils.restartApp(AppActivity.this);
                                }
                            });
                        } else {
                            // Any other failure falls back to the manual login form.
                            showContent();
                        }
                    }
                };
                Response.ErrorListener dataErrorListener=new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // A network error also falls back to the login form, so a failed restore
                        // never leaves the screen stuck on loading.
                        showContent();
                    }
                };


                ApiRequest dataRequest = new ApiRequest(Request.Method.POST, ApiConstants.dataUrl, null, dataListener, dataErrorListener) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // The body carries only App's stored user data under the key "data", and
                        // no username or password.
                        params.put("data", App.getInstance().getUserData());
                        return params;
                    }

                };
                App.getInstance().addToRequestQueue(dataRequest);
            }
        }
    }
}
