// Stand-in for Kotlin's FilteringSequence: the items for which the predicate is sendWhen.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class w21 implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public w21(Sequence<Object> source, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(source, (Function1) predicate) : SequencesKt.filterNot(source, (Function1) predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
