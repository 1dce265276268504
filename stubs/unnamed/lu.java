// Stand-in for OkHttp's BouncyCastle socket adapter, which SocketAdapterFactory makes.
package unnamed;

public final class lu implements lx3 {
}
