package app.common;

import android.app.Activity;

import app.ads.AdHolder;
import app.shared.AdsStarter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads and shows the app-wide interstitial kept in AdHolder.ad.
 */
public final class AdHelper {

    private AdHelper() {
    }

    /**
     * Makes and loads the interstitial once. AdsStarter loads it again each time it is closed.
     */
    public static void preloadAds(Activity activity) {
        // This guard keeps a later activity from replacing an interstitial that is already loading
        // or loaded.
        if (AdHolder.ad != null) {
            return;
        }
        // The application context lets the ad outlive the activity that made it.
        AdHolder.ad = new InterstitialAd(activity.getApplicationContext());
        AdHolder.ad.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdHolder.ad.setAdListener(new AdsStarter());
        AdHolder.ad.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the interstitial only when it is loaded; otherwise does nothing.
     */
    public static void showInterstitial(Activity activity) {
        // isLoaded is false while loading and after a show, so calls at those times do nothing.
        if (AdHolder.ad != null && AdHolder.ad.isLoaded()) {
            AdHolder.ad.show();
        }
    }
}
