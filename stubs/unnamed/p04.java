// Stand-in for a shrunk class of Kotlin's string functions: v0 trim, s0 substringBeforeLast,
// q0 substringAfterLast, h0 isBlank, m0 removePrefix, u0 take.
package unnamed;

import kotlin.text.StringsKt;

public final class p04 {
    public static CharSequence v0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String s0(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    public static String q0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static boolean h0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String m0(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String u0(int count, String text) {
        return StringsKt.take(text, count);
    }
}
