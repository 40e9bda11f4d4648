package com.dalravik.video.downloader.fb.AdsFolder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dalravik.video.downloader.fb.Activities.SplashActivity;

import d.e.b.a.a.m;
import d.e.b.a.a.o;
import d.e.b.a.a.v.a;
import d.e.b.a.b.l.d_2;
import d.e.b.a.c.b_2;
import d.e.b.a.e.a.ah;
import d.e.b.a.e.a.an;
import d.e.b.a.e.a.bh;
import d.e.b.a.e.a.dq;
import d.e.b.a.e.a.eq;
import d.e.b.a.e.a.in;
import d.e.b.a.e.a.k20;
import d.e.b.a.e.a.lo;
import d.e.b.a.e.a.on;
import d.e.b.a.e.a.qn;
import d.e.b.a.e.a.rm;
import d.e.b.a.e.a.sm;

/**
 * Shows an app open ad when the app comes to the foreground and tracks the activity to show it on.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    /**
     * Static, so the flag is shared by every instance; this class only ever reads it.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    public Activity currentActivity,splashActivity;
    /**
     * Constructor
     */
    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Registers this object as a process lifecycle observer, so the ON_START handler below
        // runs when the app as a whole starts.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (appOpenAd != null) {
            return;
        }
        loadCallback =
                new a.a_2() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void b(Object ad) {
                        // Called when an app open ad has loaded.
                        appOpenAd = (a) ad;
                    }

        /**
         * Called when an app open ad has failed to load.
         *
         * @param loadAdError the error.
         */
        @Override
        public void a(m loadAdError) {
            // Called when an app open ad has failed to load.
            Log.d("AppOpenManager", "error in loading");
        }
    };
        eq request = getAdRequest();
        o.f(application, "Context cannot be null.");
        // The same ad unit id is passed to the loader and to the callback wrapper, so keep the
        // three literals in step.
        o.f("ca-app-pub-3940256099942544/3419835294", "adUnitId cannot be null.");
        k20 adapters = new k20();
        rm requestFactory = rm.a;
        try {
            sm adSize = sm.b();
            on client = qn.f.b;
            // A missing client aborts the load with a NullPointerException instead of a
            // RemoteException, so the catch below does not handle it.
            if (client == null) {
                throw null;
            }
            lo adLoader = (lo) new in(client, application, adSize, "ca-app-pub-3940256099942544/3419835294", adapters).d(application, false);
            an orientation = new an(1);
            // A null loader skips the request and leaves the callback unused.
            if (adLoader != null) {
                adLoader.E2(orientation);
                adLoader.K0(new ah(loadCallback, "ca-app-pub-3940256099942544/3419835294"));
                adLoader.Y(requestFactory.a(application, request));
            }
        } catch (RemoteException e) {
            // Load failures here are only logged; appOpenAd stays null and the next foreground
            // start retries.
            d_2.X2("#007 Could not call remote method.", e);
        }
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Without a loaded ad this branch triggers a load, so the first start after launch
        // normally shows nothing.
        if (!isShowingAd && appOpenAd != null) {
            Log.d("AppOpenManager", "Will show ad.");
// The instance is built only to read its class name for the comparison below.
splashActivity=new SplashActivity();
// The ad is not shown over the splash screen.
if(!currentActivity.getClass().toString().equalsIgnoreCase(splashActivity.getClass().toString())) {
    // A shown ad is used up: appOpenAd is cleared after showing and the next one is loaded.
    bh ad = (bh) appOpenAd;
    if (ad == null) {
        throw null;
    }
    try {
        // Depends on currentActivity being set by the started or resumed callback before this
        // runs; a null value throws.
        ad.a.D0(new b_2<>(currentActivity), ad.b);
        appOpenAd = null;
        loadAd();
    } catch (RemoteException e) {
        d_2.X2("#007 Could not call remote method.", e);
    }
}
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    /**
     * Creates and returns ad request.
     */
    private eq getAdRequest() {
        dq builder = new dq();
        // Adds one fixed entry to the request builder's list.
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        return new eq(builder);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, even one that is not the current activity.
        currentActivity = null;

    }
}
