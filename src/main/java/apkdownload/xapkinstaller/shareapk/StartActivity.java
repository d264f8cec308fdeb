/*
 * Main start screen: on creation it asks in one request for any of nine runtime permissions not
 * yet granted, loads a native ad into a banner container, preloads interstitials through AdHelper,
 * and wires four buttons. Start opens SecStartActivity with an interstitial, rate opens this app's
 * store page, more and privacy open web links, and back goes to ExitActivity.
 */
package apkdownload.xapkinstaller.shareapk;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.common.AdHelper;
import app.shared.StartAdListener;
import app.shared.StartNativeAdBinder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends AppCompatActivity {
    public View startButton, rateButton, moreButton, privacyButton;


    @Override
    public void onBackPressed() {

        // Same exit path as SecStartActivity: prepare ExitScreen, open the exit prompt, then
        // finish so this screen is not left underneath.
        ExitScreen.prepare();
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);
        finish();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ArrayList<String> stringList = new ArrayList<>();
        ArrayList<String> listPermissionsNeeded=new ArrayList<>();
        // The return value only decides which label goes into stringList. listPermissionsNeeded
        // collects every permission that is not granted, whatever checkPermission returns.
        if(!checkPermission(listPermissionsNeeded, Manifest.permission.ACCESS_FINE_LOCATION))
        {
            stringList.add("Location");
        }
        if(!checkPermission(listPermissionsNeeded,Manifest.permission.ACCESS_COARSE_LOCATION))
        {
            stringList.add("Location Coarse");
        }
        if(!checkPermission(listPermissionsNeeded,Manifest.permission.READ_EXTERNAL_STORAGE))
        {
            stringList.add("READ_EXTERNAL_STORAGE");
        }
        if(!checkPermission(listPermissionsNeeded,Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            stringList.add("Write Exteranal");
        }
        if(!checkPermission(listPermissionsNeeded,Manifest.permission.CAMERA))
        {
            stringList.add("CAMERA");
        }
        if(!checkPermission(listPermissionsNeeded,Manifest.permission.READ_CONTACTS))
        {
            stringList.add("Contacts");
        }
        if(!checkPermission(listPermissionsNeeded,Manifest.permission.WRITE_CONTACTS))
        {
            stringList.add("WContacts");
        }
        if(!checkPermission(listPermissionsNeeded,Manifest.permission.READ_PHONE_STATE))
        {
            stringList.add("Phone State");
        }
        if(!checkPermission(listPermissionsNeeded,Manifest.permission.CALL_PHONE))
        {
            stringList.add("CALL phone");
        }
        // Below API 23, checkPermission adds nothing, so the list stays empty and
        // requestPermissions, which exists only from API 23, is never reached.
        if(listPermissionsNeeded.size()>0){
            // All missing permissions go out in one system request, and its result is reported
            // back under request code 124.
            requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 124);
        }


        LinearLayout adContainer = findViewById(R.id.add_banner_layoutstart);
        // Native ad setup mirrors SecStartActivity but binds through StartNativeAdBinder into this
        // screen's container and reports events to StartAdListener.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admon_native));
        builder.forUnifiedNativeAd(new StartNativeAdBinder(this,adContainer));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new StartAdListener(this))
                .build();

        // Loading is asynchronous and does not hold up the rest of onCreate.
        adLoader.loadAd(new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build());



// Called before the buttons are wired, so it always comes before the showInterstitial call made
// from the start button.
AdHelper.preloadAds(this);


        startButton = findViewById(R.id.start_btn);
        rateButton = findViewById(R.id.rate_btn);
        moreButton = findViewById(R.id.more_btn);

        privacyButton = findViewById(R.id.pp_btn);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SecStartActivity is started before the interstitial is requested, and this
                // screen stays in the back stack.
                startActivity(new Intent(StartActivity.this, SecStartActivity.class));
AdHelper.showInterstitial(StartActivity.this);
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market scheme targets this app's own package. With no store app installed,
                // the ActivityNotFoundException is caught and a toast is shown.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(StartActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }

            }
        });
        // This listener and the privacy one after it open web links with ACTION_VIEW. A missing
        // handler is caught and shown as a toast instead of crashing.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Publisher")));
                }
                catch(ActivityNotFoundException e){
                    Toast.makeText(StartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-publisher.example/privacy-policy.html")));
                }
                catch(ActivityNotFoundException e){
                    Toast.makeText(StartActivity.this, "Please check your internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });


    }
    /**
     * Adds the permission to permissionsList whenever it is not granted on API 23 or later. It
     * returns false only when the permission is not granted and no rationale should be shown;
     * every other case returns true. For example, an ungranted CAMERA with no rationale is added
     * and yields false. After one denial the rationale flag turns true, so CAMERA is still added
     * but yields true.
     */
    public final boolean checkPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission))
                    return false;
            }
        }
        return true;
    }
}
