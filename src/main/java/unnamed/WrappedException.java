/*
 * ErrorBase subclass that only forwards a cause and a numeric code.
 */
package unnamed;

public final class WrappedException extends ErrorBase {
    public WrappedException(Exception cause, int code) {
        super(cause, code);
    }
}
