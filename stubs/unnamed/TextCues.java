// Stand-in for Media3's CueGroup: empty is EMPTY_TIME_ZERO.
package unnamed;

public final class TextCues {
    public static final TextCues empty = new TextCues(java.util.Collections.emptyList());
    public final java.util.List<Object> cues;

    public TextCues(java.util.List<Object> cues) { this.cues = cues; }
}
