/*
 * Keeps the server base URL and the device key that Processor puts on every request. It also
 * initializes the SDK with the same key, passing the caller's callback through.
 */
package verification;

import android.content.Context;

import com.facetec.sdk.FaceTecSDK;

/** Where the face-scan server is and how this app names itself to it and to the SDK. */
public class SampleConfig {

    public static final String baseUrl = "https://scan.app.example";
    public static final String deviceKey = "com.renvolix.earnfactoresdalys";

    public static void initialize(Context context, FaceTecSDK.InitializeCallback callback) {
        FaceTecSDK.initialize(context, deviceKey, callback);
    }
}
