// Stand-in for the state holder whose saved values SwitchedFunction2 reads as a map.
package unnamed;

import java.util.Map;

public interface MapHolder {
    Map asMap();
}
