// Stand-in for AndroidX AppCompat's AppCompatDelegate (Google's Maven is not reachable here):
// only the night-mode members that the app calls.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /**
     * Starts at NO here. AppCompat starts at MODE_NIGHT_UNSPECIFIED.
     */
    static int defaultNightMode = MODE_NIGHT_NO;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }
}
