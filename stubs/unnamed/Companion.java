// Stand-in for the class of InfoRefreshCallback's companion object; it has no members.
package unnamed;

public final class Companion {
}
