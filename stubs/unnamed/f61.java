// Stand-in for a shrunk Compose condition (a() whether it holds).
package unnamed;

public interface f61 {
    boolean a();
}
