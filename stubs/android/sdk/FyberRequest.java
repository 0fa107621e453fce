// Stand-in for the Fyber offer-wall SDK, which no registry serves: start() opens a session for the
// app id and user that OfferWallLauncher then turns into the wall's page.
package sdk;

import android.app.Activity;

public class FyberRequest {
    static String appId, userId, securityToken;
    private final String appToken;
    private String user, token;

    private FyberRequest(String appToken) {
        this.appToken = appToken;
    }

    public static FyberRequest create(String appToken, Activity activity) {
        return new FyberRequest(appToken);
    }

    public FyberRequest setSecurityToken(String token) {
        this.token = token;
        return this;
    }

    public FyberRequest setUserId(String user) {
        this.user = user;
        return this;
    }

    public void start() {
        if (appToken.isEmpty()) {
            throw new IllegalArgumentException("Fyber app id is missing");
        }
        appId = appToken;
        userId = user;
        securityToken = token;
    }

    /** The page of the session's offer wall, or null before a session started. */
    public static String wallUrl() {
        return appId == null ? null : "https://api.app.example/wall/fyber?appid=" + appId + "&uid=" + userId + "&token=" + securityToken;
    }
}
