// Stand-in for OkHttp's SocketAdapter; the project calls none of its members.
package unnamed;

public interface lx3 {
}
