// Stand-in for Media3's Format, shrunk: whether it carries DRM init data.
package unnamed;

public final class t71 {
    public final Object drmInitData;

    public t71(Object drmInitData) { this.drmInitData = drmInitData; }
}
