// Stand-in for Compose's Composer interface (z80 is the same under its shrunk name); the one composer here is ka1.
package unnamed;

public interface Composer {
}
