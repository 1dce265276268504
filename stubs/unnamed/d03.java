// Stand-in for Compose's PersistentCompositionLocalMap (the composer's locals, local to value; the same as LocalValueMap).
package unnamed;

public class d03 extends LocalValueMap {
}
