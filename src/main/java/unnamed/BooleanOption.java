/*
 * Hands its boolean straight to the iq1 constructor and is also typed as km0.
 */
package unnamed;

public final class BooleanOption extends iq1 implements km0 {
   public BooleanOption(boolean value) {
      super(value);
   }
}
