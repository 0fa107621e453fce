/*
 * An immutable payout option set once by its constructor, with one getter per field. Besides the
 * server's values it holds the email read from stored user data when the row was built.
 */
package models;

/** A payout option. */
public class RedeemItem {
    private final String title, subtitle, message, amount, points, payoutId, userEmail, image;

    /**
     * Eight strings in a fixed order. Swapping two arguments still compiles, so callers must keep
     * the order.
     */
    public RedeemItem(String title, String subtitle, String message, String amount, String points, String payoutId, String userEmail, String image) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.amount = amount;
        this.points = points;
        this.payoutId = payoutId;
        this.userEmail = userEmail;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMessage() {
        return message;
    }

    public String getAmount() {
        return amount;
    }

    public String getPoints() {
        return points;
    }

    public String getPayoutId() {
        return payoutId;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getImage() {
        return image;
    }
}
