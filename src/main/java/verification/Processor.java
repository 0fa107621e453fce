/*
 * Runs one face-scan session from construction to verdict. The constructor queues the start of the
 * session screen on the main thread. The SDK then calls onScan, which hands the session to the
 * activity and posts the scan fields as a form. On a reply or a failure, finish stores the verdict
 * and closes the screen on the main thread. isSuccess reads that verdict from any thread.
 */
package verification;

import android.os.Handler;
import android.os.Looper;

import com.facetec.sdk.FaceTecSDK;
import com.facetec.sdk.FaceTecSessionActivity;
import com.renvolix.earnfactoresdalys.SampleAppActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Runs one session: starts the SDK's session screen with the token, sends its scan to the server path,
 * and finishes the session screen with the server's verdict, which the activity then reads.
 */
public abstract class Processor implements FaceTecSessionActivity.ScanHandler {

    private final String sessionToken;
    private final SampleAppActivity activity;
    private final String path;
    private final boolean sendsIdScan;
    /**
     * volatile because finish writes it on an OkHttp callback thread while the activity reads it
     * on the main thread. It stays false until a verdict arrives.
     */
    private volatile boolean success;

    protected Processor(String sessionToken, SampleAppActivity activity, String path, boolean sendsIdScan) {
        this.sessionToken = sessionToken;
        this.activity = activity;
        this.path = path;
        this.sendsIdScan = sendsIdScan;
        // Posted rather than called directly, so the screen always starts on the main thread, even
        // when the constructor runs elsewhere.
        new Handler(Looper.getMainLooper()).post(() -> FaceTecSessionActivity.start(activity, sessionToken, this));
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void onScan(FaceTecSessionActivity session, String faceScan, String idScan) {
        activity.setFaceTecSession(session);
        FormBody.Builder form = new FormBody.Builder()
                .add("sessionToken", sessionToken)
                .add("faceScan", faceScan)
                .add("externalDatabaseRefID", activity.getEnrolledUserId());
        // Only PhotoIdMatchProcessor passes true. The others never send idScan, even when the SDK
        // supplies one.
        if (sendsIdScan) {
            form.add("idScan", idScan);
        }
        // Every scan request carries the device key and the SDK's user-agent string. The URL is
        // the base plus this processor's path, for example the base followed by /enrollment.
        Request request = new Request.Builder()
                .addHeader("X-Device-Key", SampleConfig.deviceKey)
                .addHeader("User-Agent", FaceTecSDK.createFaceTecAPIUserAgentString(sessionToken))
                .url(SampleConfig.baseUrl + path)
                .post(form.build())
                .build();
        // enqueue runs the call on OkHttp's threads. Both callbacks end in finish, so the session
        // screen is closed whether the call fails or a reply arrives.
        NetworkConfig.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(session, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean ok;
                try {
                    // A missing success field yields false through optBoolean. A body that cannot
                    // be read or parsed also yields false, through the catch.
                    ok = new JSONObject(response.body().string()).optBoolean("success");
                } catch (Exception e) {
                    ok = false;
                } finally {
                    // Closes the response even when reading or parsing throws.
                    response.close();
                }
                finish(session, ok);
            }
        });
    }

    private void finish(FaceTecSessionActivity session, boolean ok) {
        success = ok;
        // success is set before finishWith is posted, so whatever runs after the screen closes
        // already sees the verdict.
        new Handler(Looper.getMainLooper()).post(() -> session.finishWith(ok));
    }
}
