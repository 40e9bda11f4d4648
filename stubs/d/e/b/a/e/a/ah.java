// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

import d.e.b.a.a.v.a;

/** Hands a loaded app-open ad to its load callback. */
public class ah {
    public final a.a_2 callback;
    public final String adUnitId;

    public ah(a.a_2 callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void a() {
        android.util.Log.i("Ads", "App open ad " + adUnitId + " loaded");
        callback.b(new bh(adUnitId));
    }
}
