// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

import android.content.Context;

/** Turns a request into what a loader takes. */
public class rm {
    public static final rm a = new rm();

    public Object a(Context context, eq request) {
        return request;
    }
}
