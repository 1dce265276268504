/*
 * Cancellation exception with a fixed message whose fillInStackTrace skips capturing the stack and
 * sets the array from sg4.w instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
   public AnchoredDragCancellationException() {
      super("Anchored drag finished");
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(sg4.w);
      return this;
   }
}
