// Stand-in for OkHttp's DeferredSocketAdapter.Factory: e tells whether a socket matches, r makes its adapter.
package unnamed;

import javax.net.ssl.SSLSocket;

public interface mm0 {
    boolean e(SSLSocket sslSocket);

    lx3 r(SSLSocket sslSocket);
}
