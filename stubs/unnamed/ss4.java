// Stand-in for Play services' base binder proxy: keeps the remote binder, its descriptor and which proxy it is.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ss4 implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int which;

    public ss4(IBinder remote, String descriptor, int which) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.which = which;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
