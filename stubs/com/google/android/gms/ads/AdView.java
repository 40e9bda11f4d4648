// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A banner: a blank view. */
public class AdView extends View {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * This stub needs no ad size, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "Banner ad " + adUnitId + " loaded");
    }
}
