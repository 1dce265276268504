package unnamed;

import java.util.Arrays;
import java.util.List;

/** The theme choice as the settings screen names it (ShuffleMode is it); m lists the choices. */
public interface na4 {
    List<ShuffleMode> m = Arrays.asList(ShuffleMode.values());
}
