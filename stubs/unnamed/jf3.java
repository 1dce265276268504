// Stand-in for a shrunk function reference: j is MatchResult::next.
package unnamed;

public final class jf3 {
    public static final b91 j = match -> ((i62) match).next();
}
