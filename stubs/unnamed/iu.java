// Stand-in for shrunk Kotlin helpers: R the lambda a dispatcher keeps when no node owns it (no scope).
package unnamed;

public final class iu {
    public static final z81 R = () -> null;
}
