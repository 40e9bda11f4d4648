// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.a.b0;

import android.content.Context;

import d.e.b.a.a.f_2;
import d.e.b.a.e.a.ah;

/** The app-open ad load. */
public final class a {
    public static void a(Context context, String adUnitId, f_2 request, d.e.b.a.a.v.a.a_2 callback) {
        new ah(callback, adUnitId).a();
    }
}
