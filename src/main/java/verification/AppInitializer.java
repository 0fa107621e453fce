/*
 * Static state shared across the app: initialize stores a mode index, and MODES gives that index
 * its name.
 */
package verification;

import android.content.Context;

/** Holds the vocal guidance mode the sessions use (0 off, 1 minimal, 2 full). */
public class AppInitializer {

    public static final String[] MODES = {"off", "minimal", "full"};
    public static int vocalGuidanceMode;

    public static void initialize(Context context, int mode) {
        // The mode wraps at MODES.length, so 3 gives 0 (off) and 4 gives 1 (minimal).
        vocalGuidanceMode = mode % MODES.length;
    }
}
