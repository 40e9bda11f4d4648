// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.c;

/** Wraps an object as an a. */
public final class b_2<T> implements a {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
