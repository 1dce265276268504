// Stand-in for Compose's Modifier (vh2 is the same under its shrunk name). Nothing is laid out or drawn here, so of a
// chain only what the recorded tree uses is kept: the click (with a selectable's state) of its clickable element.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Modifier {
    default Function0 onClick() {
        return null;
    }

    default Boolean selected() {
        return null;
    }
}
