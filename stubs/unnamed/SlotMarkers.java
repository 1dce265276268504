// Stand-in for Compose's Composer.Companion as PlayerOverlayContent names it: Empty is y80.a.
package unnamed;

public final class SlotMarkers {
    public static final jq4 Empty = y80.a;
}
