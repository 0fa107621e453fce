// Stand-in for the Fyber offer-wall SDK (see sdk.FyberRequest).
package offerwall;

import android.content.Intent;

public interface OfferWallListener {
    void onError(OfferWallError offerWallError);

    void onIntent(Intent intent);
}
