// Stand-in for Compose's HoverInteraction.Enter.
package unnamed;

public final class mf1 {
}
