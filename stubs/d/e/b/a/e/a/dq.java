// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.e.a;

import java.util.HashSet;
import java.util.Set;

/** An ad request builder; d holds the test devices. */
public class dq {
    public final Set<String> d = new HashSet<>();
}
