/*
 * Hands out the app's default shared preferences, so every caller reads and writes the same store
 * of settings.
 */
package app.shared;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's shared preferences.
 */
public final class Prefs {

    private Prefs() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
