// Stand-in for the builder whose target's result SwitchedFunction2's variant 27 reads.
package unnamed;

public final class Builder {
    public Target target;

    public static final class Target {
        public Object result;
    }
}
