// Stand-in for Material3's tab indicator state: the spec it would animate with (nothing moves here).
package unnamed;

public final class b54 {
    public final vy3 spec;

    public b54(vy3 spec) {
        this.spec = spec;
    }
}
