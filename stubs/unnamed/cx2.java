// Stand-in for Compose's stringResource (s; r with format arguments), from the composer's context.
package unnamed;

public final class cx2 {
    public static String s(ka1 composer, int id) {
        return composer.context.getString(id);
    }

    public static String r(int id, Object[] args, ka1 composer) {
        return composer.context.getString(id, args);
    }
}
