// Stand-in for Compose's PersistentCompositionLocalMap (the composer's current locals; LocalValueMap is the same thing).
package unnamed;

public class d03 extends LocalValueMap {
}
