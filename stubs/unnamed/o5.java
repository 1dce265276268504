// Stand-in for Media3's AdPlaybackState, shrunk: f is NONE, no ad groups.
package unnamed;

public final class o5 {
    public static final o5 f = new o5(0);
    public final int adGroupCount;

    public o5(int adGroupCount) { this.adGroupCount = adGroupCount; }
}
