// Stand-in for Glance's ColorProvider as a progress indicator holds it; no members are called here.
package unnamed;

public interface ColorSource {
}
