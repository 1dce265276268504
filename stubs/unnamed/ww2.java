// Stand-in for WindowInsetsControllerCompat's base as the shrunk build named it: A sets light status bars, z light navigation bars.
package unnamed;

public abstract class ww2 {
    public abstract void A(boolean light);

    public abstract void z(boolean light);
}
