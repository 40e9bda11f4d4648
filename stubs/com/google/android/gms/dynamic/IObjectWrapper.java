// Stand-in for Google Play services' object wrapper (part of the ads SDK's stand-in, not rebuilt here).
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** An object handed across a binder. */
public interface IObjectWrapper extends IInterface {
    abstract class Stub implements IObjectWrapper {
        public static IObjectWrapper asInterface(IBinder binder) {
            return binder == null ? null : () -> binder;
        }
    }
}
