// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

import android.os.RemoteException;

/** An ad loader: E2 sets the orientation, K0 the listener, and Y loads. */
public class lo {
    private ah listener;

    public void E2(an orientation) throws RemoteException {
    }

    public void K0(ah listener) throws RemoteException {
        this.listener = listener;
    }

    public void Y(Object request) throws RemoteException {
        if (listener != null) {
            listener.a();
        }
    }
}
