// Stand-in for ComposeUiNode.Companion's setters as PlayerOverlayContent names them: aj3's q, r, s and t.
package unnamed;

public final class UiNodeSetters {
    public static final x70 SetAlignment = aj3.s;
    public static final x70 SetDensity = aj3.r;
    public static final x70 SetCompositeKeyHash = aj3.t;
    public static final x70 SetModifier = aj3.q;
}
