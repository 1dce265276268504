// Stand-in for Compose's composition locals map (d03 is the same), as a ResultProvider reads it: local to value.
package unnamed;

import java.util.HashMap;

public class LocalValueMap extends HashMap<Object, Object> {
}
