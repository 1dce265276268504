package unnamed;

import java.util.Arrays;
import java.util.List;

/** The line style as the settings screen names it (LineStyle is it); m lists the choices. */
public interface na3 {
    List<LineStyle> m = Arrays.asList(LineStyle.values());
}
