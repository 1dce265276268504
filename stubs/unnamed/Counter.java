// Stand-in for the object whose four index functions SwitchedFunction2's variants 23 to 26 call.
package unnamed;

public interface Counter {
    Object mapIndex(Integer index);

    Object resolveIndex(Integer index);

    Object selectIndex(Integer index);

    Object updateIndex(Integer index);
}
