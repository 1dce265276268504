// Stand-in for OkHttp's BouncyCastle platform flag: d tells whether the BouncyCastle JSSE provider is present.
package unnamed;

public final class ju {
    public static final boolean d = present("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider");

    private static boolean present(String className) {
        try {
            Class.forName(className, false, ju.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
