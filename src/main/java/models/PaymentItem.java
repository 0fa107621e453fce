/*
 * An immutable row fixed at construction. image may be null when the reply held a JSON null for
 * it.
 */
package models;

/** A row of the payment history or of the transactions. */
public class PaymentItem {
    private final String title, name, type, image;

    public PaymentItem(String title, String name, String type, String image) {
        this.title = title;
        this.name = name;
        this.type = type;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
