// Stand-in for Google's ads SDK (Google's Maven is not reachable here): it never touches a
// network and shows nothing. A load makes the ad loaded; show() on a loaded ad tells the listener
// it opened, leaves the ad unloaded, and tells it closed on the next turn of the main looper, as
// when the user closes the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Loaded at once on the caller's thread, unlike the SDK, which loads in the background.
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final AdListener shown = listener;
        if (shown != null) {
            shown.onAdOpened();
            new Handler(Looper.getMainLooper()).post(shown::onAdClosed);
        }
    }
}
