package app.downloader.video.social.core.ads;

import android.app.Activity;
import android.util.Log;

import app.ads.AdManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open load callback that the splash screen hands to the SDK: a loaded ad is shown over
 * that screen through the AdManager.
 */
public class AppOpenAdCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdManager adManager;
    public final Activity activity;

    public AppOpenAdCallback(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // Shown as soon as it loads, over the activity this callback was made with.
        adManager.showAppOpenAd(activity, ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load is only logged; nothing is shown and nothing retries from here.
        Log.d("AppOpenAdCallback", "error in loading");
    }
}
