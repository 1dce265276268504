// Stand-in for Kotlin's LinesIterator: the lines of a text.
package unnamed;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class p02 implements Iterator<String> {
    private final Iterator<String> lines;

    public p02(CharSequence text) {
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
