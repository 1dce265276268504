// Stand-in for a shrunk Compose holder whose i() is a shared flow to collect, or null.
package unnamed;

public interface fb {
    Object i();
}
