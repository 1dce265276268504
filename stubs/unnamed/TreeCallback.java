// Stand-in for Glance's GlanceModifier.Element, one link of a modifier chain.
package unnamed;

public interface TreeCallback extends ElementModifier {
}
