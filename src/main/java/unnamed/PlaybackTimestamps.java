/*
 * Mutable record of a window start, window and period durations, a position and a repeat count. It
 * also holds a last-update time, a pending flag and a bv created per instance.
 */
package unnamed;

public final class PlaybackTimestamps {
   public final bv pending;
   public final long periodDurationUs;
   public final long windowDurationUs;
   public final long windowStartUs;
   public long positionUs;
   public int repeatCount;
   public long lastUpdateUs;
   public boolean hasPending;
   /**
    * Shared default with every time set to -9223372036854775807 and a repeat count of 0. Its
    * non-final fields are writable, so a change to them reaches every holder of UNSET.
    */
   public static final PlaybackTimestamps UNSET = new PlaybackTimestamps(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0);

   public PlaybackTimestamps(long windowStartUs, long windowDurationUs, long periodDurationUs, long positionUs, int repeatCount) {
      this.windowStartUs = windowStartUs;
      this.windowDurationUs = windowDurationUs;
      this.periodDurationUs = periodDurationUs;
      this.positionUs = positionUs;
      this.repeatCount = repeatCount;
      this.pending = new bv(2, (byte)0);
      this.lastUpdateUs = -9223372036854775807L;
   }
}
