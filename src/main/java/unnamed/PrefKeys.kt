package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The keys of the settings stored in the app's DataStore of preferences. */
object PrefKeys {
    /** Compose's currentCompositeKeyHash, which the shrunk build put here. */
    @JvmStatic
    fun currentCompositeKeyHash(composer: ComposerRuntime) = ti3.u(composer)

    /** The fade at each end of a track, in seconds (0 for none). */
    @JvmField
    val FADE_SECONDS = intPreferencesKey("columns")

    @JvmField
    val SORT_FIELD = stringPreferencesKey("sort_field")
    @JvmField
    val SORT_ASCENDING = booleanPreferencesKey("sort_ascending")

    /** The theme choice. */
    @JvmField
    val SHUFFLE_MODE = stringPreferencesKey("shuffle_mode")
    @JvmField
    val COLOR = intPreferencesKey("color")
    @JvmField
    val REFRESH_AT_START = booleanPreferencesKey("visible")
    @JvmField
    val LINE_STYLE = stringPreferencesKey("line_style")
    @JvmField
    val CORNER_STYLE = stringPreferencesKey("corner_style")
    /** The text scale. */
    @JvmField
    val SCALE = floatPreferencesKey("scale")

    /** The lyrics folder's tree URI. */
    @JvmField
    val LRC_FOLDER = stringPreferencesKey("label")
    @JvmField
    val HIDDEN_FOLDERS = stringSetPreferencesKey("ids")

    // The playlist info: the start position, the track ids joined with "," and the repeat flag.
    @JvmField
    val START_INDEX = intPreferencesKey("start_index")
    @JvmField
    val PLAYLIST_IDS = stringPreferencesKey("playlist_ids")
    @JvmField
    val REPEAT = booleanPreferencesKey("repeat")

    @JvmField
    val STAT_COUNT = intPreferencesKey("stat_count")
    @JvmField
    val STAT_TIME = longPreferencesKey("stat_time")
    @JvmField
    val STAT_NAME = stringPreferencesKey("stat_name")
    @JvmField
    val STAT_TOTAL = intPreferencesKey("stat_total")
}
