/*
 * Wraps a pb4 timeline and swaps matching ids for sentinels. A period uid equal to placeholderId
 * comes out as PLACEHOLDER, and a window id equal to originalId comes out as ob4.p. b maps
 * PLACEHOLDER back before querying the wrapped timeline.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderTimeline extends x71 {
   /**
    * Compared by identity in b, so only this exact object is translated back.
    */
   public static final Object PLACEHOLDER = new Object();
   public final Object placeholderId;
   public final Object originalId;

   public PlaceholderTimeline(pb4 timeline, Object originalId, Object placeholderId) {
      super(timeline);
      this.originalId = originalId;
      this.placeholderId = placeholderId;
   }

   // Maps the placeholder uid back to the wrapped timeline's uid
   @Override
   public final int b(Object uid) {
      if (PLACEHOLDER == uid) {
         Object resolved = uid;
         // With a null placeholderId, the sentinel itself is passed to the wrapped lookup.
         if (this.placeholderId != null) {
            resolved = this.placeholderId;
         }

         return e.b(resolved);
      } else {
         return e.b(uid);
      }
   }

   @Override
   public final mb4 f(int index, mb4 period, boolean setIds) {
      e.f(index, period, setIds);
      // Left untouched when setIds is false, even if the uid matches.
      if (Objects.equals(period.b, this.placeholderId) && setIds) {
         period.b = PLACEHOLDER;
      }

      return period;
   }

   @Override
   public final Object l(int index) {
      Object uid = e.l(index);
      // Objects.equals also matches null: a null placeholderId turns a null uid into PLACEHOLDER.
      if (Objects.equals(uid, this.placeholderId)) {
         uid = PLACEHOLDER;
      }

      return uid;
   }

   @Override
   public final ob4 m(int index, ob4 window, long defaultPositionProjectionUs) {
      e.m(index, window, defaultPositionProjectionUs);
      // Matches originalId, not placeholderId, so the window id and the period uids are handled
      // independently.
      if (Objects.equals(window.a, this.originalId)) {
         window.a = ob4.p;
      }

      return window;
   }
}
