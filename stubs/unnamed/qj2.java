// Stand-in for Compose's MultiContentMeasurePolicy; nothing is measured here.
package unnamed;

public interface qj2 {
}
