// Stand-in for the Modifier companion as PlayerOverlayContent names it: FILL is sh2.j.
package unnamed;

public final class WeightDefaults {
    public static final vh2 FILL = sh2.j;
}
