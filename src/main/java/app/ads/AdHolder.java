package app.ads;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one app-wide interstitial, made by AdHelper.preloadAds.
 */
public final class AdHolder {
    /**
     * Null until preloadAds runs. Tests set it back to null to force a new one.
     */
    public static InterstitialAd ad;

    private AdHolder() {
    }
}
