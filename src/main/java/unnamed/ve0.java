package unnamed;

import java.util.Arrays;
import java.util.List;

/** The corner style as the settings screen names it (CornerStyle is it); l lists the choices. */
public interface ve0 {
    List<CornerStyle> l = Arrays.asList(CornerStyle.values());
}
