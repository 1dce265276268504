// Stand-in for Compose's PersistentCompositionLocalMap (the composer's current locals); no members are used here.
package unnamed;

public class d03 {
}
