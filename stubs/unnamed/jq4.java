// Stand-in for the type of Compose's Composer.Empty (the marker of an unfilled slot).
package unnamed;

public final class jq4 {
}
