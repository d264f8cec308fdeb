// Stand-in for Facebook's Audience Network SDK (not served from Maven Central): it never touches a
// network. A load serves one test ad to the listener: the placement id as its advertiser name,
// every other text empty, and no call to action.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            // Calls back at once on the caller's thread, unlike the SDK, which loads in the
            // background and calls back later.
            config.listener.onAdLoaded(this);
        }
    }

    public String getAdvertiserName() {
        return placementId;
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public void unregisterView() {
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView,
                                           List<View> clickableViews) {
    }

    /** The load config and its builder in one: withAdListener and build hand it back. */
    public static final class LoadConfig {
        private NativeAdListener listener;

        private LoadConfig() {
        }

        public LoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
