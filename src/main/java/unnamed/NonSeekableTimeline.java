/*
 * Wraps a pb4 timeline and patches each period returned by f. If the window at the period's c
 * reports a(), the period is re-set through i with o5.f and true; otherwise only its f flag is
 * set.
 */
package unnamed;

public final class NonSeekableTimeline extends x71 {
   public final ob4 window = new ob4();

   public NonSeekableTimeline(pb4 timeline) {
      super(timeline);
   }

   @Override
   public final mb4 f(int index, mb4 period, boolean setIds) {
      pb4 wrapped = this.e;
      mb4 result = wrapped.f(index, period, setIds);
      // The window field is overwritten by every call.
      if (wrapped.m(result.c, this.window, 0L).a()) {
         result.i(period.a, period.b, period.c, period.d, period.e, o5.f, true);
         return result;
      }

      result.f = true;
      return result;
   }
}
