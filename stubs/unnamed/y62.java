// Stand-in for Compose's MeasureScope: G is layout(width, height, alignmentLines, placementBlock).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface y62 {
    default x62 G(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new x62(width, height, alignmentLines, placementBlock);
    }
}
