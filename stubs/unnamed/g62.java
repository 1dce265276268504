// Stand-in for Kotlin's MatchResult.groupValues: a group that did not match reads as "".
package unnamed;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class g62 extends AbstractList<String> {
    private final MatchResult match;

    public g62(MatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.group(index);
        return group != null ? group : "";
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
