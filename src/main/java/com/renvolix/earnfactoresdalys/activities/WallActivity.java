/*
 * Shows an offer wall in a JavaScript-enabled WebView, loading the URL passed in the
 * OFFER_WALL_URL intent extra. A loading dialog opens before the first load and closes once a page
 * finishes. Any navigation outside the offer-wall path is stopped and handed to
 * ClipboardUtils.handleUrl, and load errors raise a dialog. Without the extra the screen finishes
 * at once.
 */
package com.renvolix.earnfactoresdalys.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvolix.earnfactoresdalys.R;

import utils.ClipboardUtils;
import utils.DialogUtils;

public class WallActivity extends BaseActivity {

    WallActivity activity;
    String offerWallUrl;
    ProgressDialog pageProgressDialog;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall);

        activity = this;
        offerWallUrl = getIntent().getStringExtra("OFFER_WALL_URL");

        // finish does not end onCreate, so the return is what keeps loadUrl from running with a
        // null URL.
        if (offerWallUrl == null) {
            finish();
            return;
        }

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        // Shown once before loading; onPageFinished checks isShowing, so later page loads do not
        // dismiss it again.
        pageProgressDialog = ProgressDialog.show(activity, "", getResources().getString(R.string.loading));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isReferUrl;

                // Links outside the offer wall are handed off instead of loaded here
                if (url != null && !url.contains("https://www.admantum.com/offers/")) {

                    ClipboardUtils.handleUrl(activity, url);
                    isReferUrl = true;
                }

                else{
                    isReferUrl = false;
                }

                // Returning true stops the WebView from loading the URL itself; false lets it load
                // in place.
                return isReferUrl;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageProgressDialog.isShowing()) {
                    pageProgressDialog.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // Only a message is shown; the WebView stays on screen and the activity remains
                // open.
                DialogUtils.showDialog(activity, "Page loading error","Please process later");
            }
        });
        webView.loadUrl(offerWallUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        // Returning true consumes every menu item; only Up closes the screen.
        return true;
    }

}
