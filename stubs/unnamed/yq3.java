// Stand-in for Kotlin's sequence functions as the shrunk build named them: y toList, x joinToString.
package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class yq3 {
    public static List y(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static String x(Sequence sequence, String separator) {
        return SequencesKt.joinToString(sequence, separator, "", "", -1, "...", null);
    }
}
