// Stand-in for Compose's LayoutModifierNode: c measures its content and returns the measure result.
package unnamed;

public interface vs1 {
    x62 c(y62 scope, s62 measurable, long constraints);
}
