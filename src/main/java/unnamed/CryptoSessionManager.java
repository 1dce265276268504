/*
 * Contract for acquiring sessions by media source and format; prepare, release and
 * preacquireSession have defaults, so implementations supply only the other three methods.
 */
package unnamed;

import android.os.Looper;

public interface CryptoSessionManager {
    public static final ot0 DEFAULT = new ot0();

    default void prepare() {
    }

    default void release() {
    }

    jt0 acquireSession(mt0 mediaSourceInfo, t71 mediaFormatInfo);

    int getCryptoType(t71 mediaFormatInfo);

    default pt0 preacquireSession(mt0 mediaSourceInfo, t71 mediaFormatInfo) {
        return pt0.e;
    }

    void setPlayerLooper(Looper looper, k33 playerInfo);
}
