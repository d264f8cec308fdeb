/*
 * Checks the exit screen. Online, a StartActivity run first preloads the shared interstitial, and
 * the exit screen shows it and fills its own native ad unit. Offline, no native ad is requested
 * and the ad layout is hidden. The last test covers the back, privacy, no and yes controls.
 */
package apkdownload.xapkinstaller.shareapk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import app.ads.AdHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 7: the exit screen's ad, its three controls, and back. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    private static ExitActivity exitScreen() {
        return Robolectric.buildActivity(ExitActivity.class).setup().get();
    }

    @Test
    public void onlineTheNativeAdIsFilledIntoTheExitScreenAndTheInterstitialShows() {
        // AdHolder.ad is static and survives earlier tests; clearing it makes StartActivity's
        // setup make and load a fresh interstitial.
        AdHolder.ad = null;
        Robolectric.buildActivity(StartActivity.class).setup();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).create().get();

        // A shown interstitial is no longer loaded, so false here means the exit screen showed it.
        assertFalse("the preloaded interstitial was shown", AdHolder.ad.isLoaded());

        assertEquals(View.VISIBLE, exit.adLayout.getVisibility());
        View unit = exit.nativeAdLayout;
        assertEquals("YOUR_PLACEMENT_ID",
                ((TextView) unit.findViewById(R.id.native_ad_title)).getText().toString());
        // The call-to-action button is kept INVISIBLE while the title holds the ad's text.
        assertEquals(View.INVISIBLE, unit.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void offlineNoAdIsAskedFor() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        ExitActivity exit = exitScreen();

        assertNull(exit.nativeAd);
        // The ad layout is GONE, taking no space, when no ad was requested.
        assertEquals(View.GONE, exit.findViewById(R.id.ad_layout_start).getVisibility());
    }

    @Test
    public void yesClosesTheAppNoGoesBackToStartPrivacyOpensStoreBackDoesNothing() {
        ExitActivity exit = exitScreen();
        // Back is swallowed: the exit screen stays open and the user must pick a button.
        exit.onBackPressed();
        assertFalse(exit.isFinishing());

        exit.privacyPolicyLayout.performClick();
        // The privacy control opens the app's store page through a market: link.
        assertEquals("market://details?id=apkdownload.xapkinstaller.shareapk",
                shadowOf(exit).getNextStartedActivity().getDataString());

        exit.noButton.performClick();
        assertEquals(StartActivity.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        assertTrue(exit.isFinishing());

        // A new exit screen is needed because no has already finished the first one.
        ExitActivity other = exitScreen();
        other.yesButton.performClick();
        assertTrue(other.isFinishing());
    }
}
