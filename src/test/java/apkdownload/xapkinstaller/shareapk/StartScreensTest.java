/*
 * Checks both start screens and their ads and controls. The first requests each denied permission,
 * fills its native ad and routes its four buttons. The second bounces its icons, opens store pages
 * and starts the main screen. Both hide their ad containers when offline, and back from either
 * opens the exit screen. AdHolder.ad is cleared before each test, so each setup makes a fresh
 * interstitial; showing it leaves it unloaded, and idling the main looper lets it load again.
 */
package apkdownload.xapkinstaller.shareapk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apkdownload.xapkinstaller.shareapk.activities.MainActivity;

import app.ads.AdHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3 to 6 and 10: the two start screens, their ads and controls, and back to the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    @Before
    public void setUp() {
        // Without this reset, preloadAds would see the previous test's ad, skip loading and leave
        // an already shown one.
        AdHolder.ad = null;
    }

    private static SecStartActivity secondScreen() {
        // Its icons bounce forever: frames wait for the clock, or setup() never ends.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(SecStartActivity.class).setup().get();
    }

    private static String click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Explicit intents give their class name; implicit ones give action and data, for example
        // a VIEW of a store URL.
        return started.getComponent() != null ? started.getComponent().getClassName()
                : started.getAction() + " " + started.getData();
    }

    private static void assertAdShownIn(Activity activity, int containerId) {
        LinearLayout container = activity.findViewById(containerId);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Child 0 is the headline TextView that StartNativeAdBinder adds after clearing the
        // container.
        assertEquals("YOUR_NATIVE_AD_UNIT_ID", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void startScreenAsksForEachDeniedPermissionAndShowsNativeAd() {
        // Granting these two leaves seven permissions denied; the request must list exactly those
        // seven, in this order, under code 124.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        assertEquals(124, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE},
                request.requestedPermissions);
        assertAdShownIn(start, R.id.add_banner_layoutstart);
        // Setup also preloaded the app-wide interstitial.
        assertTrue(AdHolder.ad.isLoaded());
    }

    @Test
    public void failedNativeAdLoadHidesTheContainers() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, both screens must end with their ad containers GONE.
        shadowOf(cm).setActiveNetworkInfo(null);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        SecStartActivity second = secondScreen();

        assertEquals(View.GONE, start.findViewById(R.id.add_banner_layoutstart).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.add_banner_layoutsecond).getVisibility());
    }

    @Test
    public void startButtonsOpenTheirPagesOrToast() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Discards any intent started during setup, so click reads only the one its own click
        // starts.
        shadowOf(start).getNextStartedActivity();

        assertEquals(SecStartActivity.class.getName(), click(start, R.id.start_btn));
        // The start button showed the interstitial, which leaves it unloaded.
        assertFalse("the interstitial was shown", AdHolder.ad.isLoaded());
        assertEquals("android.intent.action.VIEW market://details?id=apkdownload.xapkinstaller.shareapk",
                click(start, R.id.rate_btn));
        assertEquals("android.intent.action.VIEW https://play.google.com/store/apps/developer?id=Sample+Publisher",
                click(start, R.id.more_btn));
        assertEquals("android.intent.action.VIEW https://apps-publisher.example/privacy-policy.html",
                click(start, R.id.pp_btn));

        // With activity checks on, starting an intent nothing can resolve throws, so the rate
        // button falls back to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.findViewById(R.id.rate_btn).performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closedInterstitialIsLoadedAgain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start_btn).performClick();
        assertFalse(AdHolder.ad.isLoaded());

        // Running queued tasks lets the ad close and, through AdsStarter, load again.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AdHolder.ad.isLoaded());
    }

    @Test
    public void backFromEitherStartScreenOpensExitScreenAndFinishes() {
        for (Activity screen : new Activity[]{
                Robolectric.buildActivity(StartActivity.class).setup().get(), secondScreen()}) {
            // Clears starts from setup so that only the start made by back is read.
            shadowOf(screen).clearNextStartedActivities();
            // A non-null value before back lets the test show that back clears it, as
            // ExitScreen.prepare does.
            ExitActivity.currentActivity = screen;

            screen.onBackPressed();

            assertNull(ExitActivity.currentActivity);
            assertEquals(ExitActivity.class.getName(),
                    shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void secondScreenIconsBounceAndOpenStorePagesAndStartOpensMainScreen() {
        SecStartActivity second = secondScreen();
        assertAdShownIn(second, R.id.add_banner_layoutsecond);
        String store = "android.intent.action.VIEW https://play.google.com/store/apps/details?id=";
        int[] icons = {R.id.ringtone, R.id.apkdownloder, R.id.shotvideo};
        String[] packages = {"com.calleridannounce.freeringtone.bestringtonesfree",
                "apkdownload.xapkinstaller.shareapk", "com.videostatusdown.videostatus.indianshortvideo"};
        for (int i = 0; i < icons.length; i++) {
            // A negative repeat count, Animation.INFINITE, means the bounce never stops.
            assertTrue(second.findViewById(icons[i]).getAnimation().getRepeatCount() < 0);
            assertEquals(store + packages[i], click(second, icons[i]));
        }

        assertEquals(MainActivity.class.getName(), click(second, R.id.startclick));
        // Unlike back, the start button leaves the second screen open.
        assertFalse(second.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        second.findViewById(R.id.ringtone).performClick();
        // With activity checks on, a store link that nothing can open ends in this toast instead.
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
