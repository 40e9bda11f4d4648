/*
 * Shows the splash layout, starts loading an app-open ad and a native ad through AdManager, and
 * after a fixed delay opens PrivacyActivity and finishes. The move on does not wait for either ad
 * to load.
 */
package com.dalravik.video.downloader.fb.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.dalravik.video.downloader.fb.R;

import app.ads.AdManager;
import app.downloader.video.social.core.ads.AppOpenAdCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AdManager adManager = AdManager.getInstance();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // start loading the app-open ad
        AppOpenAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", requestBuilder.build(), new AppOpenAdCallback(adManager, this));

        AdManager.getInstance().loadNativeAd(this);
        // The Handler is created on the main thread and posts there; 6000 ms is a 6-second wait,
        // after which the next screen opens whether or not the ads have arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, PrivacyActivity.class));
                finish();
            }
        },6000);
    }
}
