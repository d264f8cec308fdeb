package app.shared;

import app.ads.AdHolder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public final class AdsStarter extends AdListener {

    @Override
    public void onAdClosed() {
        // Each close loads AdHolder.ad again with a newly built request.
        AdHolder.ad.loadAd(new AdRequest.Builder().build());
    }

}
