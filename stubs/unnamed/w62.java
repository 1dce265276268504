// Stand-in for Compose's MeasurePolicy as the shrunk build named it: the same as MeasureRule.
package unnamed;

public interface w62 extends MeasureRule {
}
