// Stand-in for Coil's ImageResult: e24 on success, vx0 on error.
package unnamed;

public abstract class dj1 {
    public abstract cj1 b();
}
