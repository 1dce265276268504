// Stand-in for Compose's MeasureResult: its size and alignment lines; placeChildren runs its placement block.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class x62 {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    private final Function1 placementBlock;

    public x62(int width, int height, Map alignmentLines, Function1 placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    /** Runs the placement block, handing itself as the placement scope. */
    public void placeChildren() {
        placementBlock.invoke(this);
    }
}
