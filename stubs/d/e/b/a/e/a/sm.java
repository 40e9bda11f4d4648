// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

/** An ad size; b() is the app-open one. */
public class sm {
    public static sm b() {
        return new sm();
    }
}
