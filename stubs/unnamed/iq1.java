// Stand-in for the boolean holder BooleanOption extends: a its value.
package unnamed;

public class iq1 {
    public final boolean a;

    public iq1(boolean value) {
        this.a = value;
    }
}
