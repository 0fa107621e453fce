/*
 * Gives every screen a shared base: one non-cancelable progress dialog per activity, plus a
 * connectivity check through App when the activity is created. When offline, it shows a blocking
 * dialog whose retry button dismisses the dialog if the connection has come back. If not, retry
 * opens AppActivity and finishes the current screen. Subclasses wrap their network work in
 * showProgress and dismissProgress, and both assume onCreate has already run.
 */
package com.renvolix.earnfactoresdalys.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;

import config.ApiConstants;
import utils.DialogUtils;

import dialogs.CallbackDialog;

public class BaseActivity extends AppCompatActivity implements ApiConstants {

    /**
     * Built in initProgressDialog and null before it, so showProgress and dismissProgress may only
     * be called after BaseActivity.onCreate.
     */
    private ProgressDialog progressDialog;

    protected void dismissProgress() {
        // The isShowing checks make repeated or unmatched calls to either method harmless.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void initProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.processing));
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the connectivity check, so the dialog exists by the time a subclass's
        // onCreate continues after super.onCreate.
        initProgressDialog();

        if (!App.getInstance().isConnected()) {
            final String title = getResources().getString(R.string.title_network_error);
            final String message = getResources().getString(R.string.msg_network_error);
            final Boolean autoDissmiss = false;
            final Boolean cancelable = false;
            final String negative_button_text = "";
            final String positive_button_text = getResources().getString(R.string.retry);
            final CallbackDialog.ButtonCallback callback = new CallbackDialog.ButtonCallback() {
                @Override
                public void onClick(CallbackDialog dialog) {
                    // Connectivity is checked again on retry; only a restored connection lets the
                    // user stay on this screen.
                    if (App.getInstance().isConnected()) {
                        dialog.dismiss();
                    } else {
                        startActivity(new Intent(BaseActivity.this, AppActivity.class));
                        finish();
                    }
                }
            };
            DialogUtils.showDialog(this, title, message, autoDissmiss, cancelable, negative_button_text, positive_button_text, callback);
        }
    }
}
