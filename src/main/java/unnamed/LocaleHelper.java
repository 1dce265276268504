package unnamed;

import android.content.Context;

/**
 * The locale wrapper under the name the playback service uses.
 */
public final class LocaleHelper {
    public static Context wrap(Context context) {
        return ActivityHelpers.wrapContext(context);
    }
}
