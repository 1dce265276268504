// Stand-in for Media3's DrmSession, shrunk: the error session.
package unnamed;

public final class jt0 {
    public final Exception error;

    public jt0(Exception error) { this.error = error; }
}
