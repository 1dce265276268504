/*
 * An mm0 whose e returns false for every socket and whose r builds a new lu on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SocketAdapterFactory implements mm0 {
    public SocketAdapterFactory() {
    }

    @Override
    public final boolean e(SSLSocket sslSocket) {
        boolean result = ju.d;
        return false;
    }

    @Override
    public final lx3 r(SSLSocket sslSocket) {
        return new lu();
    }
}
