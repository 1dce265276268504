// Stand-in for Compose's Spacer (f) and Kotlin's Regex find step (n: the next match of the matcher from an index, or null).
package unnamed;

import java.util.regex.Matcher;

public final class iu4 {
    public static void f(ka1 composer, vh2 modifier) {
        composer.leaf("Spacer", null, modifier);
    }

    public static i62 n(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new i62(matcher, input) : null;
    }
}
