/*
 * Single-method contract that produces a result from a LocalValueMap.
 */
package unnamed;

public interface ResultProvider {
    Object resolve(LocalValueMap density);
}
