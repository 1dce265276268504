/*
 * Holds a single ly0, created at class initialization and exposed as INSTANCE.
 */
package unnamed;

public abstract class SharedState {
   public static final ly0 INSTANCE = new ly0();
}
