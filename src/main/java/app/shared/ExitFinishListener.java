/*
 * Button handler that closes the exit activity together with every activity below it in its task.
 */
package app.shared;

import android.view.View;

import apkdownload.xapkinstaller.shareapk.ExitActivity;

public class ExitFinishListener implements View.OnClickListener {

    public final ExitActivity activity;

    public ExitFinishListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
