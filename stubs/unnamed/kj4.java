// Stand-in for Compose's ValueHolder of a composition local: a reads its value in a locals map.
package unnamed;

public interface kj4 {
    Object a(d03 locals);
}
