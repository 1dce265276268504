// Stand-in for the type of ComposeUiNode's setters (x70 is the same under its shrunk name): a two-argument function (node, value).
package unnamed;

import kotlin.jvm.functions.Function2;

public interface LayoutBlock extends Function2 {
}
