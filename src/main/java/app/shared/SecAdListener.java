package app.shared;

import apkdownload.xapkinstaller.shareapk.R;
import apkdownload.xapkinstaller.shareapk.SecStartActivity;

/**
 * The second start screen's native ad loader listener: a failed load hides its ad container.
 */
public class SecAdListener extends StartAdListener {

    public SecAdListener(SecStartActivity activity) {
        // Hides the second screen's add_banner_layoutsecond container, not the start screen's.
        super(activity, R.id.add_banner_layoutsecond);
    }
}
