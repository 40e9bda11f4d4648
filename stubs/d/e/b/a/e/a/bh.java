// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

import android.os.RemoteException;
import android.util.Log;

import d.e.b.a.c.b_2;

/** A loaded app-open ad; here it is also what shows itself (a), for its ad unit (b). */
public class bh extends d.e.b.a.a.v.a {
    public final bh a = this;
    public final String b;

    public bh(String adUnitId) {
        b = adUnitId;
    }

    public void D0(d.e.b.a.c.a activity, String adUnitId) throws RemoteException {
        Log.i("Ads", "App open ad " + adUnitId + " shown over " + ((b_2<?>) activity).a.getClass().getSimpleName());
    }
}
