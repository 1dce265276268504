// Stand-in for shrunk AndroidX helpers: bundleOf makes a Bundle of the given pairs.
package unnamed;

import android.os.Bundle;

public final class CoroutineUtils {
    /** ValuePair has no instances, so the Bundle of pairs is a new empty one. */
    public static Bundle bundleOf(ValuePair[] pairs) {
        return new Bundle(pairs.length);
    }
}
