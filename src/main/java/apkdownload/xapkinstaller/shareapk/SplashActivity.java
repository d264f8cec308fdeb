/*
 * Shows a full-screen splash while an interstitial loads, then after a fixed delay either shows
 * the ad and waits for it to close or goes straight to StartActivity. The delayed task, the
 * pendingStart flag and the ad listener share state: the task sets the flag when it shows the ad,
 * and the close callback navigates only when the flag is set.
 */
package apkdownload.xapkinstaller.shareapk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.ads.AdSettings;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashActivity extends Activity {
    /**
     * 5000 ms is five seconds, used both for the first post and for any re-post in onRestart.
     */
    private static final long START_DELAY_MS = 5000;
    public boolean pendingStart = false;
    public InterstitialAd interstitialAd;
    private Handler handler;
    private Runnable startTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_screen);
        AdSettings.addTestDevice("8e41fe28-147b-4f74-a238-4ff4f6f1f9f0");
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        interstitialAd.loadAd(requestBuilder.build());
        interstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
                if (SplashActivity.this.pendingStart) {
                    SplashActivity.this.startActivity(new Intent(SplashActivity.this, StartActivity.class));
                    SplashActivity.this.finish();
                }
            }

            // A failed load needs no handling here: isLoaded stays false, so the timed task
            // navigates directly.
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        handler = new Handler();
        handler.postDelayed(startTask = new Runnable() {
            public void run() {
                // For example, an ad that finishes loading at three seconds is shown at five and
                // StartActivity follows its close. An ad still loading at five seconds is skipped
                // and StartActivity opens at once.
                if (SplashActivity.this.interstitialAd.isLoaded()) {
                    SplashActivity.this.interstitialAd.show();
                    SplashActivity.this.pendingStart = true;
                    return;
                }
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, StartActivity.class));
                SplashActivity.this.finish();
            }
        }, START_DELAY_MS);

    }

    // The timer runs only while the splash is on screen: leaving stops it, coming back starts it again.
    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(startTask);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Once the ad has been shown, navigation belongs to onAdClosed, so the timer is not posted
        // again.
        if (!pendingStart) {
            handler.postDelayed(startTask, START_DELAY_MS);
        }
    }

}
