// Stand-in for DataStore's Final state: b why the store ended.
package unnamed;

public final class x21 {
    public final Throwable b;

    public x21(Throwable cause) {
        this.b = cause;
    }
}
