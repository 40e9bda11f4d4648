package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The one place the screens go through for ads: a banner in each screen's frame, an interstitial
 * after each download tap, a native ad kept from the splash screen, and the splash's app-open ad.
 */
public class AdManager {
    /**
     * Built once when the class loads; every screen shares this instance, its interstitial and its
     * native ad.
     */
    private static final AdManager instance = new AdManager();
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;

    public static AdManager getInstance() {
        return instance;
    }

    /** Puts a banner into the frame and loads it, and loads an interstitial for the screen's taps. */
    public void loadBannerAd(Activity activity, FrameLayout frame) {
        AdView banner = new AdView(activity);
        banner.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        // Clears the frame first, so calling this again on the same frame leaves one banner, not a
        // stack of them.
        frame.removeAllViews();
        frame.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
        // An interstitial already held is kept for the next tap and not loaded over.
        if (interstitialAd == null) {
            loadInterstitial(activity);
        }
    }

    /** Shows the loaded interstitial, if there is one, and loads the next. */
    public void showAd(Activity activity) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // A shown interstitial can't be shown again, so it is dropped before the next load.
            interstitialAd = null;
        }
        // Loads even when none was ready, so a tap that showed nothing still readies one for the
        // next tap.
        loadInterstitial(activity);
    }

    /**
     * Keeps only the latest native ad; a failed load has no handler and leaves nativeAd as it was.
     */
    public void loadNativeAd(Activity activity) {
        new AdLoader.Builder(activity, "ca-app-pub-3940256099942544/2247696110")
                .forNativeAd(ad -> nativeAd = ad)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    /** Shows an app-open ad over the activity. */
    public void showAppOpenAd(Activity activity, AppOpenAd appOpenAd) {
        appOpenAd.show(activity);
    }

    private void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, "ca-app-pub-3940256099942544/1033173712", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Only a successful load sets the field; after a failure it stays null and
                        // the next showAd tries again.
                        interstitialAd = ad;
                    }
                });
    }
}
