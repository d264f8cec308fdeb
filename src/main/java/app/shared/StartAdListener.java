/*
 * Hides a start screen's native ad container when its ad fails to load. The public constructor
 * fixes the first start screen's container, and the protected one lets a subclass name another
 * container.
 */
package app.shared;

import android.app.Activity;
import android.view.View;

import apkdownload.xapkinstaller.shareapk.R;
import apkdownload.xapkinstaller.shareapk.StartActivity;

import com.google.android.gms.ads.AdListener;

/**
 * The start screen's native ad loader listener: a failed load hides the screen's ad container.
 */
public class StartAdListener extends AdListener {

    public final Activity activity;
    /**
     * Looked up on the activity only at failure time, so the container need not exist when the
     * listener is made.
     */
    private final int containerId;

    public StartAdListener(StartActivity activity) {
        this(activity, R.id.add_banner_layoutstart);
    }

    protected StartAdListener(Activity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so the empty container also gives up its space in the
        // layout.
        activity.findViewById(containerId).setVisibility(View.GONE);
    }
}
