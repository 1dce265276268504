// Stand-in for Compose's updateChangedFlags: a restart marks each parameter's "different" flags as "same".
package unnamed;

public final class ChangedFlags {
    private static final int LOW = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int HIGH = LOW << 1;
    private static final int OTHER = ~(LOW | HIGH);

    public static int update(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & OTHER) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
