// Stand-in for Compose's PaddingValues (a scaffold's inner padding); nothing is laid out here, so it holds no sizes.
package unnamed;

public final class ew2 {
}
