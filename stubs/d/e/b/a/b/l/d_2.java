// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.b.l;

import android.util.Log;

/** The SDK's log. */
public final class d_2 {
    public static void H2(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void X2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
