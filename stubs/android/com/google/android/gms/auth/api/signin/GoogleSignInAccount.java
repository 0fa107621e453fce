// Stand-in for a signed-in Google account (see GoogleSignIn).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String email, displayName;

    GoogleSignInAccount(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
