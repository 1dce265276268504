// Stand-in for Compose's graphics Canvas; no members are used here.
package unnamed;

public interface yy {
}
