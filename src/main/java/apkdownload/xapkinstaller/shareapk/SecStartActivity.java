/*
 * Second landing screen: it loads a native ad into a banner container, animates three promotional
 * images that each open a store listing, and forwards the start area to MainActivity with an
 * interstitial. Back sends the user to ExitActivity instead of the previous screen.
 */
package apkdownload.xapkinstaller.shareapk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import apkdownload.xapkinstaller.shareapk.activities.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.common.AdHelper;
import app.shared.SecAdListener;
import app.shared.SecNativeAdBinder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

public class SecStartActivity extends AppCompatActivity {
    public LinearLayout startClickLayout;
    public ImageView shotVideoImage,apkDownloaderImage,ringtoneImage;
    @Override
    public void onBackPressed() {
    // ExitScreen.prepare runs before ExitActivity is launched, and finish then drops this screen
    // so it is not kept beneath the exit prompt.
    ExitScreen.prepare();
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);
        finish();

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_sec);
        LinearLayout adContainer = findViewById(R.id.add_banner_layoutsecond);
        // The native ad unit id comes from the admon_native string resource, which StartActivity
        // also uses.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admon_native));
        // Each unified native ad that loads is passed to SecNativeAdBinder together with the
        // container found above.
        builder.forUnifiedNativeAd(new SecNativeAdBinder(this, adContainer));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        // VideoOptions is built with defaults and wrapped, so the loader carries video settings
        // for native ads that contain video.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Ad events, including load failures, go to SecAdListener, which also receives this
        // activity.
        AdLoader adLoader = builder.withAdListener(new SecAdListener(this))
                .build();

        // The request registers one test device id. Loading is asynchronous, so the views below
        // are wired before any ad arrives.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());
        startClickLayout = findViewById(R.id.startclick);
        ringtoneImage =findViewById(R.id.ringtone);
        apkDownloaderImage =findViewById(R.id.apkdownloder);
        shotVideoImage =findViewById(R.id.shotvideo);
        // Three separate animation resources are loaded so that each image runs its own bounce.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        Animation myAnimTwo = AnimationUtils.loadAnimation(this, R.anim.bouncetwo);
        Animation myAnimThree = AnimationUtils.loadAnimation(this, R.anim.bouncethree);
        ringtoneImage.startAnimation(myAnim);
        apkDownloaderImage.startAnimation(myAnimTwo);
        shotVideoImage.startAnimation(myAnimThree);
        ringtoneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ActivityNotFoundException is thrown only when no installed app can handle the
                // view intent. It is caught so the tap shows a toast instead of crashing, and the
                // two listeners below follow the same pattern with other store links.
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.calleridannounce.freeringtone.bestringtonesfree")));
                }
                catch(ActivityNotFoundException e){
                    Toast.makeText(SecStartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        apkDownloaderImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=apkdownload.xapkinstaller.shareapk")));
                }
                catch(ActivityNotFoundException e){
                    Toast.makeText(SecStartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });
        shotVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.videostatusdown.videostatus.indianshortvideo")));
                }
                catch(ActivityNotFoundException e){
                    Toast.makeText(SecStartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        startClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainActivity is started first and the interstitial is requested afterwards from
                // this activity. This screen is not finished, so back from MainActivity returns
                // here.
                startActivity(new Intent(SecStartActivity.this, MainActivity.class));
AdHelper.showInterstitial(SecStartActivity.this);
            }
        });
    }
}
