// Stand-in for Koin's global context as the shrunk build named it: D the start lock, E the started container.
package unnamed;

public final class aj3 {
    public static final Object D = new Object();
    public static Koin E;
}
