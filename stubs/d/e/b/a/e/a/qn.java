// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

/** Holds the client (f.b). */
public class qn {
    public static final qn f = new qn();
    public final on b = new on();
}
