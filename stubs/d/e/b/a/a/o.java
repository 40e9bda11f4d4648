// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): no network; a load answers at once
// with a blank ad, and showing one only logs it under the tag "Ads".
package d.e.b.a.a;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Map;

/** The SDK's start-up and its null checks. */
public final class o {
    /** Told when the SDK has started, with each adapter's status (none here). */
    public interface a {
        void a(Map<String, Object> initializationStatus);
    }

    public static <T> T f(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void j(Context context, a listener) {
        Log.i("Ads", "SDK started");
        listener.a(Collections.emptyMap());
    }
}
