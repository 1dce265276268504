// Stand-in for Kotlin's Pair as bundleOf takes it; the project only builds empty arrays of it, so it has no members.
package unnamed;

public final class ValuePair {
    private ValuePair() {
    }
}
