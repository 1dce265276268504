// Stand-in for Kotlin's Ref.ObjectRef: j holds the value.
package unnamed;

public final class gf3 {
    public Object j;
}
