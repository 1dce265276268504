// Stand-in for AndroidX SavedState's putStringList: stores the strings as a string ArrayList.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class BundleUtils {
    public static void putStringList(Bundle bundle, String key, List<String> value) {
        bundle.putStringArrayList(key, value instanceof ArrayList ? (ArrayList<String>) value : new ArrayList<>(value));
    }
}
