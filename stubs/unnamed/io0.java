// Stand-in for Material3's card elevation (nothing is drawn here).
package unnamed;

public class io0 {
}
