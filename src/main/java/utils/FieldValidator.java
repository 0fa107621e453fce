/*
 * Checks sign-up fields with regular expressions. Each method needs a non-null string and rejects
 * an empty one.
 */
package utils;

import android.util.Patterns;

public class FieldValidator {

    /** Letters, digits and underscores. */
    public boolean isValidUsername(String username) {
        return username.matches("[A-Za-z0-9_]+");
    }

    /** No white space. */
    public boolean isValidPassword(String password) {
        // For example, "secret1" passes and "my pass" fails on its space.
        return password.matches("\\S+");
    }

    public boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
