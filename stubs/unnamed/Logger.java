// Stand-in for Media3's Log.e, shrunk name.
package unnamed;

public final class Logger {
    public static void logError(String tag, String message, Throwable error) { android.util.Log.e(tag, message, error); }
}
