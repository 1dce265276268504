/*
 * Plain mutable holder for a value, callback, cache key, error and flags, with no logic of its
 * own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PendingResult {
    public Object value;
    public Function2 callback;
    public o90 cacheKey;
    public boolean isCached;
    public boolean isLoading;
    public vz2 error;
    public iy2 timestamp;
    public boolean isFinished;
}
