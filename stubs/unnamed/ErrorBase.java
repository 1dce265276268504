// Stand-in for a library exception base that carries its cause and an integer code.
package unnamed;

public class ErrorBase extends Exception {
    public final int code;

    public ErrorBase(Exception cause, int code) {
        super(cause);
        this.code = code;
    }
}
