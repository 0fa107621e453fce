// Stand-in for the FaceTec device SDK: the session screen. Makes the scan from the session token the caller
// gave it, hands it to the caller's handler, and finishes with RESULT_OK or RESULT_CANCELED.
package com.facetec.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class FaceTecSessionActivity extends Activity {

    public interface ScanHandler {
        void onScan(FaceTecSessionActivity session, String faceScan, String idScan);
    }

    private static final int REQUEST_CODE = 1001;
    private static ScanHandler pending;

    public static void start(Activity host, String sessionToken, ScanHandler handler) {
        pending = handler;
        host.startActivityForResult(
                new Intent(host, FaceTecSessionActivity.class).putExtra("sessionToken", sessionToken), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getStringExtra("sessionToken");
        ScanHandler handler = pending;
        pending = null;
        if (token == null || handler == null) {
            finishWith(false);
            return;
        }
        // The scans are just Base64 of "facescan:" or "idscan:" plus the token, with no camera
        // capture as in FaceTec's session.
        handler.onScan(this, encode("facescan:" + token), encode("idscan:" + token));
    }

    public void finishWith(boolean success) {
        setResult(success ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    private static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
