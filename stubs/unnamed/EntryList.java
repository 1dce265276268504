// Stand-in for Kotlin's ArrayDeque as Navigation keeps back stacks in it: entries in order.
package unnamed;

import java.util.ArrayList;

public final class EntryList<E> extends ArrayList<E> {
}
