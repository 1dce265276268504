// Stand-in for Kotlin's MatchResult (shrunk): a() its group values, b() its range (k the last index), next() the following match.
package unnamed;

import java.util.regex.Matcher;

public final class i62 {
    private final Matcher matcher;
    private final CharSequence input;

    public i62(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public g62 a() {
        return new g62(matcher);
    }

    public Range b() {
        return new Range(matcher.start(), matcher.end() - 1);
    }

    public i62 next() {
        int end = matcher.end();
        int next = end + (end == matcher.start() ? 1 : 0);
        return next <= input.length() ? iu4.n(matcher.pattern().matcher(input), next, input) : null;
    }

    public static final class Range {
        public final int j;
        public final int k;

        Range(int first, int last) {
            this.j = first;
            this.k = last;
        }
    }
}
