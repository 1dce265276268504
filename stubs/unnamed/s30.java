// Stand-in for a shrunk sequence (kind 3): the lines of a text.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class s30 implements Sequence<String> {
    private final CharSequence text;

    public s30(CharSequence text, int kind) {
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
