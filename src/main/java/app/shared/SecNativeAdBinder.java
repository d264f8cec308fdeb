package app.shared;

import android.widget.LinearLayout;

import apkdownload.xapkinstaller.shareapk.SecStartActivity;

/**
 * Places a loaded native ad into the second start screen's ad container.
 */
public class SecNativeAdBinder extends StartNativeAdBinder {

    /**
     * The typed constructor ties this binder to SecStartActivity. The binding itself is inherited.
     */
    public SecNativeAdBinder(SecStartActivity activity, LinearLayout container) {
        super(activity, container);
    }
}
