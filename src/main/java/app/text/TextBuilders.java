/*
 * Static helpers that join strings, ints and longs with StringBuilder or the + operator. Two
 * helpers do other work: one logs a warning and returns a new RemoteException, and the other wraps
 * a parcel's binder. The methods share no state. Methods that take a caller's builder append to it
 * in place, so repeated calls add up.
 */
package app.text;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

// Shared string-building helpers.
public class TextBuilders {

    /**
     * Returns the builder's whole text, not just these four parts: if sb holds "x", the parts "a",
     * "b", "c" and "d" give "xabcd".
     */
    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Makes the same appends as appendFour but returns nothing, so the caller reads sb afterwards.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Writes the int in decimal, so ("n=", -5) gives "n=-5".
     */
    public static String concatInt(String a, int b) {
        return a + b;
    }

    /**
     * Uses the Fragment's toString() for its text, and a null Fragment becomes "null".
     */
    public static String concatWithObject(String a, Fragment b, String c) {
        return a + b + c;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static int sum(int a, int b, int c, int d) {
        int sum;
        // Uses int arithmetic, which wraps on overflow: Integer.MAX_VALUE plus 1 gives
        // Integer.MIN_VALUE.
        sum = a + b;
        sum = sum + c;
        sum = sum + d;
        return sum;
    }

    // Logs the failure and returns a fresh RemoteException for the caller to throw.
    public static RemoteException remoteError(String msg, Throwable t) {
        Log.w("Ads", msg, t);
        return new RemoteException();
    }

    public static StringBuilder newBuilderWithInts(int capacity, String a, int b, String c, int d) {
        // The capacity only sizes the first buffer. The builder is returned open so that the
        // caller can keep appending.
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilderWith(String a) {
        return new StringBuilder().append(a);
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String raw) {
        // Puts the parser's position description before raw in the builder.
        sb.append(parser.getPositionDescription());
        sb.append(raw);
        return sb.toString();
    }

    public static String appendView(RecyclerView view, StringBuilder sb) {
        // The same text as RecyclerView's package-private exceptionLabel(), from public getters.
        sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager()
                + ", context:" + view.getContext());
        return sb.toString();
    }

    public static void appendLong(StringBuilder sb, String a, long n, String b) {
        sb.append(a);
        // Writes the long in full decimal, so ("size=", 4096L, " bytes") appends "size=4096
        // bytes".
        sb.append(n);
        sb.append(b);
    }

    public static String buildWithInts(int capacity, String a, int b, String c, int d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d).toString();
    }

    public static String buildWithLong(int capacity, String a, long n, String b) {
        return new StringBuilder(capacity).append(a).append(n).append(b).toString();
    }

    public static String formatInt(int n, String a, int i) {
        // n is only the starting capacity and is not part of the output: (16, "id", 7) gives
        // "id7".
        return new StringBuilder(n).append(a).append(i).toString();
    }

    // Reads a binder from the parcel, wraps it and recycles the parcel.
    public static IObjectWrapper readBinder(Parcel p) {
        IObjectWrapper v = IObjectWrapper.Stub.asInterface(p.readStrongBinder());
        // Reads the binder before the recycle call, because the parcel must not be used after it
        // is recycled.
        p.recycle();
        return v;
    }
}
