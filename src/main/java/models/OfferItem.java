/*
 * A mutable holder filled through setters, whose getters expose fields under the list screens'
 * names. offerId, points, status and source have setters but no getters, so they cannot be read
 * back from this class.
 */
package models;

/**
 * An offer or survey. The list screens read the thumbnail as its image, the subtitle as its
 * description and the type as its key.
 */
public class OfferItem {
    /**
     * All fields are null until set, so a getter for an unset field returns null.
     */
    private String offerId, title, subtitle, thumbnail, points, type, status, url, source;

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return thumbnail;
    }

    public String getDescription() {
        return subtitle;
    }

    /**
     * Returns type, so a survey wall's key is "survey".
     */
    public String getKey() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
