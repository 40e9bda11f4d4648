// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.a;

/** An ad request, built from its builder a. */
public class f_2 {
    public static class a {
    }

    public f_2(a builder) {
    }
}
