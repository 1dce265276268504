// Stand-in for Navigation's NavController as its state saver reads it: its state and the deep-link flag.
package unnamed;

public final class NavState {
    public final NavControllerState controllerState = new NavControllerState();
    public boolean deepLinkHandled;
}
