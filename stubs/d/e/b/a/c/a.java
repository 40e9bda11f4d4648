// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.c;

import android.os.IBinder;

/** An object handed across to the SDK. */
public interface a {
    class a_2 {
        public static a j2(IBinder binder) {
            return binder == null ? null : new b_2<>(binder);
        }
    }
}
