/*
 * Hands a remote IBinder, a descriptor and an int straight to the ss4 constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends ss4 {
    public BinderProxy(IBinder remote, String descriptor, int which) {
        super(remote, descriptor, which);
    }
}
