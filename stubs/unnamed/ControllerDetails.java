// Stand-in for Media3's MediaSession.ControllerInfo: the controller's package.
package unnamed;

public final class ControllerDetails {
    public final String packageName;

    public ControllerDetails(String packageName) { this.packageName = packageName; }
}
