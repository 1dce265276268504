// Stand-in for Compose's RememberObserverHolder: the remembered value an operation hands on.
package unnamed;

public final class oa1 {
    public final Object wrapped;

    public oa1(Object wrapped) {
        this.wrapped = wrapped;
    }
}
