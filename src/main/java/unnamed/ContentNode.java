/*
 * Passes an hn2 node unchanged to the en2 superclass constructor.
 */
package unnamed;

public final class ContentNode extends en2 {
   public ContentNode(hn2 node) {
      super(node);
   }
}
