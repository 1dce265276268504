// Stand-in for Compose's Composer interface as the shrunk build named it: the same as Composer.
package unnamed;

public interface z80 extends Composer {
}
