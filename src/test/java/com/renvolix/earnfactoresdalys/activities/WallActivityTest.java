/*
 * Robolectric tests for WallActivity, which loads the URL from the OFFER_WALL_URL extra into its
 * WebView. The tests call the installed WebViewClient directly: a finished page must hide the
 * loading dialog, links on one host stay in the WebView while others leave as ACTION_VIEW intents,
 * a load error raises an alert, and a missing URL ends the activity.
 */
package com.renvolix.earnfactoresdalys.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvolix.earnfactoresdalys.R;
import com.renvolix.earnfactoresdalys.app.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallActivityTest {
    private static final String URL = "https://api.app.example/wall/abc";

    private static WallActivity open(String url) {
        // The intent is built by hand so that null can be passed as the URL.
        return Robolectric.buildActivity(WallActivity.class,
                new Intent(App.getInstance(), WallActivity.class).putExtra("OFFER_WALL_URL", url)).setup().get();
    }

    @Test
    public void loadsTheWallAndHandsOnOutsideLinks() {
        WallActivity a = open(URL);
        WebView web = a.findViewById(R.id.webView);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, URL);
        // The latest dialog is the loading dialog shown while the page loads; onPageFinished must
        // have dismissed it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // false keeps the link inside the WebView and starts nothing; true means the client
        // handled it by starting a viewer for the link.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://www.admantum.com/offers/1"));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/x"));
        Intent out = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://other.example/x", out.getDataString());
    }

    @Test
    public void loadErrorShowsTheAlert() {
        WallActivity a = open(URL);
        WebView web = a.findViewById(R.id.webView);
        // Uses the four-argument onReceivedError that takes an error code and a description.
        shadowOf(web).getWebViewClient().onReceivedError(web, WebViewClient.ERROR_CONNECT, "refused", URL);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Page loading error", shadowOf(alert).getTitle().toString());
    }

    @Test
    public void noUrlClosesIt() {
        assertTrue(open(null).isFinishing());
    }
}
