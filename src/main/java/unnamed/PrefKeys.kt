package unnamed

import androidx.datastore.preferences.core.intPreferencesKey

/** The keys of the settings stored in the app's DataStore of preferences. */
object PrefKeys {
    /** The fade at each end of a track, in seconds (0 for none). */
    @JvmField
    val COLUMNS = intPreferencesKey("columns")
}
