// Stand-in for Kotlin's GeneratorSequence (kind 1): the first item, then each next one, until null.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class gn0 implements Sequence<Object> {
    private final z81 first;
    private final b91 next;

    public gn0(z81 first, b91 next, int kind) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.generateSequence((Object) first.invoke(), next).iterator();
    }
}
