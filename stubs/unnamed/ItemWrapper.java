// Stand-in for Compose's release interaction: value the press it ends.
package unnamed;

public final class ItemWrapper {
    public final ItemValue value;

    public ItemWrapper(ItemValue value) {
        this.value = value;
    }
}
