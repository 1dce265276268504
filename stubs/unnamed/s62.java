// Stand-in for Compose's Measurable: z measures with the given constraints.
package unnamed;

public interface s62 {
    y03 z(long constraints);
}
