// Stand-in for Glance's GlanceModifier as its emittables hold it; no members are called here.
package unnamed;

public interface ElementModifier {
}
