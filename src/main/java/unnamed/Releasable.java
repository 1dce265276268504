/*
 * Single operation, close, declared without any checked exception.
 */
package unnamed;

public interface Releasable {
   void close();
}
