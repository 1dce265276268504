// Stand-in for Kotlin's Regex find step (n): the next match of the matcher from an index, or null.
package unnamed;

import java.util.regex.Matcher;

public final class iu4 {
    public static i62 n(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new i62(matcher, input) : null;
    }
}
