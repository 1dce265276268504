// Stand-in for Compose's FiniteAnimationSpec from the motion scheme: the token it stands for (nothing animates here).
package unnamed;

public final class vy3 {
    public final si2 token;

    public vy3(si2 token) {
        this.token = token;
    }
}
