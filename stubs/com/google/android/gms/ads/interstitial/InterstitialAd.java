// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/** A full-screen ad. */
public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(adUnitId));
    }

    public void show(Activity activity) {
        Log.i("Ads", "Interstitial ad " + adUnitId + " shown over " + activity.getClass().getSimpleName());
    }
}
