// Stand-in for Media3's DrmSessionReference, shrunk: e is EMPTY.
package unnamed;

public interface pt0 {
    pt0 e = () -> { };

    void release();
}
