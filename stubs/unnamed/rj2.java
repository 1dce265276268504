// Stand-in for Compose's MultiContentMeasurePolicyImpl: a measure policy made of a multi-content one.
package unnamed;

public final class rj2 implements w62 {
    public final qj2 policy;

    public rj2(qj2 policy) {
        this.policy = policy;
    }
}
