// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

import android.content.Context;

/** Makes the loader (d) of an app-open ad. */
public class in {
    public in(on client, Context context, sm adSize, String adUnitId, k20 adapters) {
    }

    public lo d(Context context, boolean remote) {
        return new lo();
    }
}
