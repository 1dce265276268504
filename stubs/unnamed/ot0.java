// Stand-in for Media3's DrmSessionManager.DRM_UNSUPPORTED, shrunk name.
package unnamed;

import android.os.Looper;

public final class ot0 implements CryptoSessionManager {
    @Override
    public jt0 acquireSession(mt0 mediaSourceInfo, t71 format) {
        // Media3 fails such sessions with an UnsupportedDrmException instead.
        return format.drmInitData == null ? null : new jt0(new UnsupportedOperationException("ERROR_CODE_DRM_SCHEME_UNSUPPORTED"));
    }

    @Override public int getCryptoType(t71 format) { return format.drmInitData != null ? 1 : 0; }

    @Override public void setPlayerLooper(Looper looper, k33 playerInfo) { }
}
