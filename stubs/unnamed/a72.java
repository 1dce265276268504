// Stand-in for Compose's LayoutAwareModifierNode: b(size) is onRemeasured.
package unnamed;

public interface a72 {
    void b(long size);
}
