// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

/** The screen orientation of an app-open ad. */
public class an {
    public an(int orientation) {
    }
}
