// Stand-in for Kotlin's ListBuilder: a list filled in place, then built by iu.h.
package unnamed;

import java.util.ArrayList;

public final class w02 extends ArrayList<Object> {
}
