// Stand-in for Compose's ScrollState; nothing is laid out here, so nothing scrolls and it holds no offset.
package unnamed;

public final class ym3 {
}
