/*
 * Registers a user from either a manual form or a Google account, and both paths end in
 * registerUser. registerUser posts the details to the signup endpoint and, on success, opens
 * MainActivity and closes every activity in the task. The manual path copies the form into
 * instance fields on click, checks those fields with validateInputs, and registers only if they
 * pass. The Google path launches the sign-in screen with request code 100, receives the account in
 * onActivityResult and derives a username from its email. Two progress indicators run at once, the
 * layout ProgressBar and the base class dialog, and each is hidden separately on every outcome.
 */
package com.renvolix.earnfactoresdalys.activities;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import config.ApiConstants;
import utils.ApiRequest;
import utils.DialogUtils;
import utils.FieldValidator;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class SigninWithEmail extends BaseActivity {
    AppCompatButton loginButton,googleButton;
    AppCompatEditText usernameInput,passwordInput,emailInput;
    ProgressBar progressBar;
    /**
     * Set by the login click and read by validateInputs; deriveUsername also overwrites username,
     * so the last path to run wins.
     */
    private String username, fullName, password, email;
    TextView linkText;
    GoogleSignInClient googleSignInClient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_with_email);

        progressBar=findViewById(R.id.wertu);

        linkText=findViewById(R.id.textView70);

        // Opens AppActivity on top of this screen without finishing it.
        linkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(SigninWithEmail.this, AppActivity.class);
                startActivity(i);
            }
        });

        googleButton = findViewById(R.id.but_google);


        usernameInput =  findViewById(R.id.editTextTextPersonName56);
        passwordInput = findViewById(R.id.editTextTextPersonName256);
        emailInput = findViewById(R.id.editTextTextPersonName556);

        loginButton = findViewById(R.id.but_login);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                progressBar.setVisibility(View.VISIBLE);

                // Username and full name both come from the same input, so they always hold the
                // same text on the manual path.
                username = usernameInput.getText().toString();
                fullName = usernameInput.getText().toString();
                password = passwordInput.getText().toString();
                email =    emailInput.getText().toString();

                // validateInputs reads the fields assigned just above, so those assignments must
                // come first; on failure only the bar is hidden and the message sits on the first
                // bad field.
                if(validateInputs()){
                    registerUser(fullName,email,username,password,"Manual");
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
// Configure Google Sign In
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Requesting the email scope is what lets handleGoogleSignInResult read a non-null email;
        // without an email nothing gets registered.
        googleSignInClient = GoogleSignIn.getClient(this, gso);

        //GOOGLE LOGIN
        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signInIntent = googleSignInClient.getSignInIntent();
                // Request code 100 must match the check in onActivityResult, or the result is
                // ignored.
                startActivityForResult(signInIntent, 100);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Google sign-in intent
        if (requestCode == 100) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInResult(task);
        }
    }
    private void handleGoogleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; then only the
            // status code is logged and no registration is attempted.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String fullName=account.getDisplayName();
            String email = account.getEmail();

            if(email!=null){
              String username  = deriveUsername(email);
              // The Google account id goes in the password slot, and reg is Google rather than
              // Manual, so both paths share one request shape.
              registerUser(fullName,email,username,account.getId(),"Google");
            }
        } catch (ApiException e) {
            Log.w("TTTT", "signInResult:failed code=" + e.getStatusCode());

        }
    }

    // Derive default username from email
    String deriveUsername(String email) {

        // Keeps the text before the last @ and removes every dot, so a local part "jo.ann" becomes
        // "joann". The input must contain @, because lastIndexOf returns -1 otherwise and
        // substring throws.
        username = email.substring(0, email.lastIndexOf("@"));

        if (username.contains(".")) {
            username = username.replace(".", "");
        }
        return username;

    }
    /**
     * Registers the user when online; when offline it only hides the bar and shows the network
     * error, and no request is sent.
     */
    void registerUser(final String fullName, final String email, final String username, final String password, final String reg){//registers google and manual sign-ups

        if(App.getInstance().isConnected()){
            // Paired with dismissProgress at the end of both listeners, so every response or error
            // closes the dialog.
            showProgress();
            ApiRequest request = new ApiRequest(Request.Method.POST, ApiConstants.SIGNUP_URL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // App decides success from the JSON; on failure App.getErrorCode
                            // supplies the code shown to the user.
                            if (App.getInstance().checkResponse(response)) {

                                progressBar.setVisibility(View.GONE);
                                Intent i = new Intent(SigninWithEmail.this, MainActivity.class);

                                startActivity(i);
                                // finishAffinity closes this and every earlier activity in the
                                // task, so Back from MainActivity cannot return to sign-in.
                                androidx.core.app.ActivityCompat.finishAffinity(SigninWithEmail.this);
                            }
                            else {
                                // Codes 699 and 999 are shown on their own; any other code is
                                // shown after a retry prompt.
                                if (App.getInstance().getErrorCode() == 699 || App.getInstance().getErrorCode() == 999) {
                                    progressBar.setVisibility(View.GONE);
                                    DialogUtils.showDialog(SigninWithEmail.this,"Erorr !!"," "+App.getInstance().getErrorCode());
                                } else {

                                    progressBar.setVisibility(View.GONE);
                                    DialogUtils.showDialog(SigninWithEmail.this,"Erorr !!"," try agine"+App.getInstance().getErrorCode());
                                }
                            }

                            dismissProgress();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            progressBar.setVisibility(View.GONE);
                            // Transport-level failures land here rather than in onResponse, and
                            // the message text is shown as it is.
                            DialogUtils.showDialog(SigninWithEmail.this,"Erorr !!"," "+error.getMessage());

                            if(ApiConstants.DEBUG_MODE)Log.e("Profile", "Malformed JSON: " + error.getMessage());


                            dismissProgress();
                        }
                    }){

                        @Override
                        protected Map<String, String> getParams() {
                            // These names resolve to registerUser's parameters, which shadow the
                            // instance fields, so the Google path sends its own values rather than
                            // stale form text.
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("username", username);
                            params.put("fullname", fullName);
                            params.put("password", password);
                            params.put("email", email);
                            params.put("reg", reg);
                            params.put("gcm_regid","dddd");
                            params.put("clientId","1");
                            return params;
                        }
            };

            // The request runs asynchronously on App's queue; this method returns before either
            // listener fires.
            App.getInstance().addToRequestQueue(request);
        }

        else{
            progressBar.setVisibility(View.GONE);
            DialogUtils.showDialog(this,"Erorr !!"," "+getResources().getString(R.string.msg_network_error));
        }
    }
    /**
     * Checks username, then password, then email, and stops at the first failure, setting the
     * message on that field and returning false. For example, the username "abc" fails the under-5
     * length check before its format is tested, and the password "abc12" fails the under-6 check.
     * It reads the instance fields, so they must already be filled.
     */
    public Boolean validateInputs() {
        // Reset errors.
        usernameInput.setError(null);
        usernameInput.setError(null);
        passwordInput.setError(null);
        emailInput.setError(null);
        FieldValidator validator = new FieldValidator();
        String error;
        EditText invalidInput;

        // Store values at the time of the login attempt.
        String email = this.email;
        String password = this.password;
        String fullName = this.fullName;
        String username = this.username;
        if (username.length() == 0) {
            error = getString(R.string.error_field_empty);
            invalidInput = usernameInput;
        } else if (username.length() < 5) {
            error = getString(R.string.error_small_username);
            invalidInput = usernameInput;
        } else if (!validator.isValidUsername(username)) {
            error = getString(R.string.error_wrong_format);
            invalidInput = usernameInput;
        } else if (fullName.length() == 0) {
            error = getString(R.string.error_field_empty);
            invalidInput = usernameInput;
        } else if (password.length() == 0) {
            error = getString(R.string.error_field_empty);
            invalidInput = passwordInput;
        } else if (password.length() < 6) {
            error = getString(R.string.error_small_password);
            invalidInput = passwordInput;
        } else if (!validator.isValidPassword(password)) {
            error = getString(R.string.error_wrong_format);
            invalidInput = passwordInput;
        } else if (email.length() == 0) {
            error = getString(R.string.error_field_empty);
            invalidInput = emailInput;
        } else if (!validator.isValidEmail(email)) {
            error = getString(R.string.error_wrong_format);
            invalidInput = emailInput;
        } else {
            return true;
        }

        invalidInput.setError(error);
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back finishes only this screen; earlier activities in the task stay.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        // Returning true consumes every menu item, not just the Up button.
        return true;
    }
}
