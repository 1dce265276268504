// Stand-in for Media3's Log.i, shrunk name.
package unnamed;

public final class LogUtils {
    public static void info(String tag, String message) { android.util.Log.i(tag, message); }
}
