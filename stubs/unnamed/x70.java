// Stand-in for the type of ComposeUiNode's setters as the shrunk build named it: the same as LayoutBlock.
package unnamed;

public interface x70 extends LayoutBlock {
}
