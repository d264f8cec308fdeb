/*
 * Receives a loaded native ad and shows only its headline, as a new TextView, in the given
 * container. It replaces whatever the container held and makes the container visible. The public
 * constructor takes the first start screen, and the protected one serves subclasses for other
 * screens.
 */
package app.shared;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apkdownload.xapkinstaller.shareapk.StartActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Places a loaded native ad into the start screen's ad container, in place of what was there.
 */
public class StartNativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Activity activity;
    public final LinearLayout container;

    public StartNativeAdBinder(StartActivity activity, LinearLayout container) {
        // The cast selects the protected constructor; without it this call would resolve to this
        // same constructor.
        this((Activity) activity, container);
    }

    protected StartNativeAdBinder(Activity activity, LinearLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        TextView headline = new TextView(activity);
        headline.setText(ad.getHeadline());
        // Clearing first means a second load replaces the headline instead of stacking another
        // beside it.
        container.removeAllViews();
        container.addView(headline);
        container.setVisibility(View.VISIBLE);
    }
}
