// Stand-in for Facebook's Audience Network SDK (not served from Maven Central): told when a
// native ad has loaded.
package com.facebook.ads;

public interface NativeAdListener {
    /**
     * The SDK's listener also reports errors, clicks and impressions; this one only loads.
     */
    void onAdLoaded(Ad ad);
}
