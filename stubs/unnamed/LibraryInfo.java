// Stand-in for Media3's MediaLibraryInfo: the modules loaded.
package unnamed;

public final class LibraryInfo {
    public static String registeredModules = "media3.common";

    public static synchronized void registerModule(String name) { registeredModules += ", " + name; }
}
