// Stand-in for the locals value a ResultProvider reads; no members are used here.
package unnamed;

public class LocalValueMap {
}
