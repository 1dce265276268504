// Stand-in for DataStore's ReadException state: b the read failure.
package unnamed;

public final class md3 {
    public final Throwable b;

    public md3(Throwable failure) {
        this.b = failure;
    }
}
