// Stand-in for Compose's AnimationState of a Float: k its value state, velocity its velocity.
package unnamed;

public final class rf {
    public final ll2 k;
    public final float velocity;

    public rf(float value, float velocity) {
        this.k = nr2.F(value);
        this.velocity = velocity;
    }
}
