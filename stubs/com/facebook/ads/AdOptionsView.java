// Stand-in for Facebook's Audience Network SDK (not served from Maven Central): a plain view in
// place of the ad's options control.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
