/*
 * Checks the night mode applied at startup and the splash screen's timing. nightBits creates a
 * StartActivity and reads its night bits, so one test can compare them before and after night_mode
 * 2 is stored and Application.onCreate runs again. The splash tests drive the main looper's clock
 * around the five-second mark. A loaded interstitial delays the StartActivity start through
 * pendingStart, an unloaded one lets it start directly, and a splash stopped early starts nothing
 * until it is resumed.
 */
package apkdownload.xapkinstaller.shareapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import app.shared.Prefs;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Jobs 1 and 2: the night mode applied at start, and the splash's two paths and its timer when left. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static int nightBits() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).create().get();
        // Masks uiMode down to its night bits, so other configuration bits cannot affect the
        // comparison.
        return start.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void savedNightModeIsAppliedAtStartAndNothingStoredGivesDay() {
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightBits());

        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before onCreate reads it; 2 equals
        // AppCompatDelegate.MODE_NIGHT_YES.
        Prefs.getPreferences(app).edit().putInt("night_mode", 2).commit();
        app.onCreate();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightBits());
    }

    private static void assertStartedStartActivityOnce(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        // A second null proves StartActivity was started exactly once, and isFinishing that the
        // splash closes itself.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashShowsLoadedInterstitialAfterFiveSecondsThenStartsOnClose() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.interstitialAd.isLoaded());

        // 4900 ms is 100 ms short of the five seconds, so nothing may have started yet; the next
        // 100 ms crosses the mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // pendingStart true shows the start took the interstitial path and happened once the ad
        // closed.
        assertTrue(splash.pendingStart);
        assertStartedStartActivityOnce(splash);
    }

    @Test
    public void splashWithoutLoadedInterstitialGoesStraightOn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A fresh InterstitialAd was never asked to load, so isLoaded is false and the splash has
        // no ad to show.
        splash.interstitialAd = new InterstitialAd(splash);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));

        // pendingStart stays false because the start went ahead without waiting for an ad.
        assertFalse(splash.pendingStart);
        assertStartedStartActivityOnce(splash);
    }

    @Test
    public void splashLeftBeforeFiveSecondsStartsNothingUntilItIsBackOnScreen() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        // Stopping before the five seconds run out means the full 5000 ms below pass while the
        // splash is off screen.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(splash.pendingStart);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Back on screen, the splash needs another full 5000 ms before it starts StartActivity,
        // and still starts it only once.
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertStartedStartActivityOnce(splash);
    }
}
