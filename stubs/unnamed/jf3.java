// Stand-in for a shrunk function reference: j is MatchResult::next.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class jf3 {
    public static final Function1 j = match -> ((i62) match).next();
}
