/*
 * Button handler that leaves the exit screen for StartActivity.
 */
package app.shared;

import android.content.Intent;
import android.view.View;

import apkdownload.xapkinstaller.shareapk.ExitActivity;
import apkdownload.xapkinstaller.shareapk.StartActivity;

public class StartClickListener implements View.OnClickListener {

    public final ExitActivity activity;

    public StartClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent startIntent = new Intent(activity, StartActivity.class);
        activity.startActivity(startIntent);
        // Finishing after the start means Back will not return to the exit screen.
        activity.finish();
    }
}
