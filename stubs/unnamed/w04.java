// Stand-in for Kotlin's toLongOrNull (Y).
package unnamed;

import kotlin.text.StringsKt;

public final class w04 {
    public static Long Y(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
