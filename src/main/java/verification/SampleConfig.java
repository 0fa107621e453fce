package verification;

import android.content.Context;

import com.facetec.sdk.c0_2;

/** Where the face-scan server is and how this app names itself to it and to the SDK. */
public class SampleConfig {

    public static final String baseUrl = "https://scan.app.example";
    public static final String deviceKey = "com.renvolix.earnfactoresdalys";

    public static void initialize(Context context, c0_2.b_2 callback) {
        c0_2.initialize(context, deviceKey, callback);
    }
}
