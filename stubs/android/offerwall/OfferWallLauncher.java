// Stand-in for the Fyber offer-wall SDK (see sdk.FyberRequest): hands back the intent that shows
// the started session's wall.
package offerwall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import sdk.FyberRequest;

public class OfferWallLauncher {
    private final OfferWallListener listener;

    private OfferWallLauncher(OfferWallListener listener) {
        this.listener = listener;
    }

    public static OfferWallLauncher create(OfferWallListener listener) {
        return new OfferWallLauncher(listener);
    }

    public void request(Context context) {
        String url = FyberRequest.wallUrl();
        if (url == null) {
            listener.onError(new OfferWallError("no Fyber session started"));
        } else {
            listener.onIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
