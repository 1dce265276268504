// Stand-in for Kotlin's CharSequence.contains under a shrunk name; hands on to the real function.
package unnamed;

import kotlin.text.StringsKt;

public final class StringSplitter {
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
