package app.downloader.video.social.core.ads;

import android.app.Activity;
import android.util.Log;

import app.ads.AdManager;
import d.e.b.a.a.m;
import d.e.b.a.a.v.a;

/**
 * The app-open load callback that the splash screen hands to the SDK: a loaded ad is shown over
 * that screen through the AdManager.
 */
public class AppOpenAdCallback extends a.a_2 {
    public final AdManager adManager;
    public final Activity activity;

    public AppOpenAdCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void b(Object ad) {
        adManager.showAppOpenAd(activity, (a) ad);
    }

    @Override
    public void a(m loadAdError) {
        Log.d("AppOpenAdCallback", "error in loading");
    }
}
