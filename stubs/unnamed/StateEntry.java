// Stand-in for Navigation's NavBackStackEntryState as a saved back stack holds it.
package unnamed;

public final class StateEntry {
    public final EntryRecord state;

    public StateEntry(EntryRecord state) {
        this.state = state;
    }
}
