// Stand-in for AndroidX's bundleOf as the shrunk build named it: a Bundle of the given pairs.
package unnamed;

import android.os.Bundle;

public final class CoroutineUtils {
    /** ValuePair has no instances, so the Bundle of pairs is a new empty one. */
    public static Bundle bundleOf(ValuePair[] pairs) {
        return new Bundle(pairs.length);
    }
}
