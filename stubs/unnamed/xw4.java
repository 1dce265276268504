// Stand-in for a shrunk composable (a): a section's spacer.
package unnamed;

public final class xw4 {
    public static void a(ka1 composer, int changed) {
        iu4.f(composer, sh2.j);
    }
}
