// Stand-in for Kotlin's GeneratorSequence (kind 1): the first item, then each next one, until null.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class gn0 implements Sequence<Object> {
    private final Function0 first;
    private final Function1 next;

    public gn0(Function0 first, Function1 next, int kind) {
        this.first = first;
        this.next = next;
    }

    @Override
    public Iterator<Object> iterator() {
        return SequencesKt.generateSequence((Object) first.invoke(), next).iterator();
    }
}
