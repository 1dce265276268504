// Stand-in for Compose's Modifier as the shrunk build named it: the same as Modifier (every modifier here is a vh2).
package unnamed;

public interface vh2 extends Modifier {
}
