package app.shared;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import apkdownload.xapkinstaller.shareapk.ExitActivity;

public class MarketClickListener implements View.OnClickListener {

    public final ExitActivity activity;

    public MarketClickListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Using the running package name keeps the listing matched to whatever id the app is
        // installed under.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
