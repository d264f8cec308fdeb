/*
 * Shows a loaded native ad on the exit screen by writing into the ExitActivity it was given: it
 * reads the activity's nativeAd, then fills the activity's nativeAdLayout and adView fields.
 * onAdLoaded builds the ad unit only when the loaded ad is the same object as the activity's
 * current nativeAd, and hides the container otherwise. The other callbacks do nothing.
 */
package app.shared;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apkdownload.xapkinstaller.shareapk.ExitActivity;
import apkdownload.xapkinstaller.shareapk.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public class ExitAdListener implements NativeAdListener {

    public final ExitActivity activity;

    public ExitAdListener(ExitActivity activity) {
        this.activity = activity;
    }

    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }

    public void onAdLoaded(Ad ad) {
        // Hide the container unless the loaded ad is the activity's current one
        if (activity.nativeAd == null || activity.nativeAd != ad) {
            // Returning here means a loaded ad that is not the activity's current one is never
            // inflated or bound to views.
            activity.adLayout.setVisibility(View.GONE);
            return;
        }
        activity.adLayout.setVisibility(View.VISIBLE);

        // Any earlier binding is cleared, so the ad ends up attached only to the views registered
        // at the end of this method.
        activity.nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        activity.nativeAdLayout = activity.findViewById(R.id.native_ad_exit);
        // The inflater and the AdOptionsView below use the static ExitActivity.currentActivity
        // rather than the activity field, so that static must point at a live activity when this
        // runs.
        LayoutInflater inflater = LayoutInflater.from(ExitActivity.currentActivity);
        // Inflate the Ad view.
        activity.adView = (LinearLayout) inflater.inflate(R.layout.native_ad_unit, activity.nativeAdLayout, false);
        activity.nativeAdLayout.addView(activity.adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(ExitActivity.currentActivity, activity.nativeAd, activity.nativeAdLayout);
        // Clearing the container first leaves a single options view, even if onAdLoaded runs more
        // than once.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = activity.adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = activity.adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSponsoredLabel = activity.adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = activity.adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(activity.nativeAd.getAdvertiserName());
        TextView nativeAdBody = activity.adView.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(activity.nativeAd.getAdBodyText());
        TextView nativeAdSocialContext = activity.adView.findViewById(R.id.native_ad_social_context);
        nativeAdSocialContext.setText(activity.nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(activity.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(activity.nativeAd.getAdCallToAction());
        nativeAdSponsoredLabel.setText(activity.nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button take clicks; the media and icon views are
        // passed as the ad's image slots.
        activity.nativeAd.registerViewForInteraction(activity.adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }

    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
    }
}
