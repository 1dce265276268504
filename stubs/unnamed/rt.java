// Stand-in for the layer node OnPlacedElement makes: x its callback.
package unnamed;

public final class rt extends uh2 {
    public b91 x;

    public rt(b91 callback) {
        this.x = callback;
    }
}
