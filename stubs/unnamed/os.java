// Stand-in for Compose's Alignment: its name (nothing is placed here).
package unnamed;

public final class os {
    public final String name;

    public os(String name) {
        this.name = name;
    }
}
