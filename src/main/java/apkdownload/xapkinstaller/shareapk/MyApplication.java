/*
 * Applies app-wide settings once per process before any activity starts: the stored night mode and
 * a fresh StrictMode VM policy.
 */
package apkdownload.xapkinstaller.shareapk;

import android.app.Application;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;

import app.shared.Prefs;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Falls back to MODE_NIGHT_NO when nothing was ever saved under night_mode.
        int currentNightMode = Prefs.getPreferences(this).getInt("night_mode", AppCompatDelegate.MODE_NIGHT_NO);
        AppCompatDelegate.setDefaultNightMode(currentNightMode);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // An empty builder yields a policy with no checks or penalties, and it replaces whatever
        // VM policy was set before.
        StrictMode.setVmPolicy(builder.build());
    }

}
