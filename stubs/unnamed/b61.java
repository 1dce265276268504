// Stand-in for Compose's FocusRequester: a lists the attached nodes that carry it.
package unnamed;

public final class b61 {
    public final ol2 a = new ol2(new Object[16]);
}
