package unnamed;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Search and matching keys: lower case, accents removed.
 */
public final class TextNormalizer {
    /** The combining marks that decomposition splits off accented letters. */
    public static final kf3 pattern = new kf3("\\p{Mn}+");

    public static String normalize(String text) {
        return pattern.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "").toLowerCase(Locale.ROOT);
    }
}
