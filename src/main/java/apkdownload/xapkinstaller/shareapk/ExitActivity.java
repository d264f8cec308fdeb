/*
 * Shows the exit prompt: on creation it checks for a network, loads a native ad only when one is
 * found, requests an interstitial through AdHelper, and wires the yes, no and privacy-policy views
 * to listener objects that each receive this activity. The back key is swallowed, so the screen is
 * left only through those listeners.
 */
package apkdownload.xapkinstaller.shareapk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.common.AdHelper;
import app.shared.ExitAdListener;
import app.shared.ExitFinishListener;
import app.shared.MarketClickListener;
import app.shared.StartClickListener;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public class ExitActivity extends AppCompatActivity {
    public LinearLayout adView,privacyPolicyLayout;
    public RelativeLayout adLayout;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;
    public TextView noButton, yesButton;
    /**
     * Static handle to the most recently created instance; it is overwritten in every onCreate and
     * never cleared here.
     */
    public static Activity currentActivity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        currentActivity = this;
        boolean connected = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, so the resulting
            // NullPointerException lands in the catch and leaves connected false instead of
            // crashing.
            connected = cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception e) {
            connected = false;
        }
        if (connected) {
            adLayout = findViewById(R.id.ad_layout_start);
            nativeAd = new NativeAd(this, "YOUR_PLACEMENT_ID");
            NativeAdListener adListener = new ExitAdListener(this);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(adListener)
                    .build());

        }
// Runs whether or not a network was found; only the native ad depends on connected.
AdHelper.showInterstitial(this);
        noButton = findViewById(R.id.btnNo);
        yesButton = findViewById(R.id.btnYes);

        yesButton.setOnClickListener(new ExitFinishListener(this));
        privacyPolicyLayout = findViewById(R.id.txtPrivacyPolicy);

        privacyPolicyLayout.setOnClickListener(new MarketClickListener(this));
        noButton.setOnClickListener(new StartClickListener( this));

    }

    /**
     * The empty body consumes the back press without calling super, so the back key never finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {

    }
}
