// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.a.v;

import d.e.b.a.a.m;

/** An app-open ad. */
public abstract class a {
    /** Told when an app-open ad has loaded (b) or failed to (a). */
    public abstract static class a_2 {
        public abstract void b(Object ad);

        public abstract void a(m loadAdError);
    }
}
