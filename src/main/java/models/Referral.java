/*
 * A mutable holder of an id and a username. Only the username can be read, through getName.
 */
package models;

/** A user whom the signed-in user referred; the list shows the username as the name. */
public class Referral {
    private int id;
    private String username;

    public void setId(int id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return username;
    }
}
