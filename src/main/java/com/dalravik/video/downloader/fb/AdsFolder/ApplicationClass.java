/*
 * At startup, initializes the Mobile Ads SDK, ignoring its completion status, then creates an
 * AppOpenManager for this application.
 */
package com.dalravik.video.downloader.fb.AdsFolder;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class ApplicationClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, initializationStatus -> {
        });
        new AppOpenManager(this);
    }
}
