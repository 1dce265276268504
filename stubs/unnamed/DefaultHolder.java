// Stand-in for the class whose no-argument constructor DefaultHolderFactory references; it holds nothing read here.
package unnamed;

public final class DefaultHolder {
}
