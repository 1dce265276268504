// Stand-in for Koin's KoinApplicationAlreadyStartedException.
package unnamed;

public final class og extends RuntimeException {
    public og(String message) {
        super(message);
    }
}
