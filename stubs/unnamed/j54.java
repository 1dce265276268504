// Stand-in for Compose's TailModifierNode: the innermost node of every layout node's chain.
package unnamed;

public final class j54 extends uh2 {
}
