package com.dalravik.video.downloader.fb.AdsFolder;

import android.app.Application;

import d.e.b.a.a.o;

public class ApplicationClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // The SDK is initialized before the manager is built, so the first foreground event can
        // already request an ad.
        o.j(this, initializationStatus -> {
        });
        // Construction alone registers the callbacks, so the reference need not be kept.
        new AppOpenManager(this);
    }
}
