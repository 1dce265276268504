// Stand-in for Glance's Alignment.Horizontal as a lazy grid holds it; no members are called here.
package unnamed;

public interface ItemAlignment {
}
