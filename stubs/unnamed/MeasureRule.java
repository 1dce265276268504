// Stand-in for Compose's MeasurePolicy (w62 is the same under its shrunk name); nothing is measured here.
package unnamed;

public interface MeasureRule {
}
