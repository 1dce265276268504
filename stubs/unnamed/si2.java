// Stand-in for Material3's MotionSchemeKeyTokens.
package unnamed;

public enum si2 {
    DefaultSpatial
}
