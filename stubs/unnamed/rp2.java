// Stand-in for Compose's NodeCoordinator: E the coordinator it wraps, layoutNode its layout node, layerBlock its layer's block.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class rp2 {
    public final et1 layoutNode;
    public rp2 E;
    public Function1 layerBlock;

    public rp2(et1 layoutNode) {
        this.layoutNode = layoutNode;
    }

    /** updateLayerBlock: the layer takes the new block (force would make a drawn layer re-read it). */
    public final void z1(Function1 block, boolean force) {
        layerBlock = block;
    }
}
