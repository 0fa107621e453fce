// Stand-in for the Fyber offer-wall SDK (see sdk.FyberRequest).
package offerwall;

public class OfferWallError {
    private final String message;

    public OfferWallError(String message) {
        this.message = message;
    }
}
