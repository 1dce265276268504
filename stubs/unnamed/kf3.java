// Stand-in for Kotlin's Regex as the shrunk build named it.
package unnamed;

import java.util.regex.Pattern;

public final class kf3 {
    public final Pattern a;
    /** The same pattern under the name SuspendBranchLambda reads. */
    public final Pattern j;

    public kf3(String pattern) {
        this.a = Pattern.compile(pattern);
        this.j = a;
    }

    /** With Pattern flags (0 for none). */
    public kf3(String pattern, int flags) {
        this.a = Pattern.compile(pattern, flags);
        this.j = a;
    }

    public String replace(CharSequence input, String replacement) {
        return a.matcher(input).replaceAll(replacement);
    }
}
