// Stand-in for a signed-in Google account (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

/**
 * Unlike Play services' class, no getIdToken or getPhotoUrl here.
 */
public class GoogleSignInAccount {
    private final String id, email, displayName;

    GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
