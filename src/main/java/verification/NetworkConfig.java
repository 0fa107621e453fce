/*
 * Holds a single OkHttpClient, created on first use and then reused by every Processor call.
 */
package verification;

import okhttp3.OkHttpClient;

public class NetworkConfig {

    /** Message of a failure that leaves the status alone: OkHttp's for a cancelled call. */
    public static final String errorMessage = "Canceled";

    private static OkHttpClient client;

    /**
     * synchronized, so two threads asking at once cannot each create a client.
     */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
