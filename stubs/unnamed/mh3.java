// Stand-in for Kotlin's Result.Failure as the shrunk build named it: a holds the exception.
package unnamed;

public final class mh3 {
    public final Throwable a;

    public mh3(Throwable a) {
        this.a = a;
    }
}
