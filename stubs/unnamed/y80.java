// Stand-in for Compose's Composer.Companion as the shrunk build named it: a is Empty, the marker of an unfilled slot.
package unnamed;

public final class y80 {
    public static final jq4 a = new jq4();
}
