/*
 * Acts as a flow collector that transforms each incoming value and passes the result to a
 * downstream collector, with the transformation chosen by an integer case index fixed at
 * construction. Each upstream emit goes through emit, which switches on caseIndex, casts the value
 * to the type that case expects, and then emits a derived value, drops the value, or throws. The
 * cases resolve packed sizes and bounds to pixel pairs, unwrap results, collect ids, drop nulls,
 * read single fields out of ChartSettings, sort songs, and decode stored Preferences into
 * ChartSettings or PlaylistInfo. The collector holds no state between emits beyond its two
 * constructor values, so each value is handled on its own.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

/**
 * caseIndex selects one branch of emit for the collector's whole life, and any index outside 0 to
 * 13 falls through to the PlaylistInfo decoding branch.
 */
class SettingsFlowMapper(val downstream: FlowCollector<Any?>, val caseIndex: Int) : FlowCollector<Any?> {

    /**
     * This constructor selects case 13, so the collector turns Preferences into ChartSettings; the
     * repository argument is not stored.
     */
    constructor(downstream: FlowCollector<Any?>, repository: SettingsRepository) : this(downstream, 13)

    /**
     * Each branch finishes in one of three ways: it forwards exactly one value, it returns without
     * emitting, or it throws, so downstream receives at most one value per upstream value.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // map (packed size to SizePair, skipped below half a pixel)
            0 -> {
                // Emits SizePair.UNSPECIFIED for the sentinel value, skips sizes under half a
                // pixel, and otherwise rounds each side to a pixel count.
                val packedSizeBits = (value as PackedSize).bits
                val unspecifiedPair = SizePair.UNSPECIFIED

                // Packed form of an unspecified size
                if (packedSizeBits == 9205357640488583168L) {
                    return downstream.emit(unspecifiedPair)
                } else {
                    // Only sizes of at least half a pixel in both directions are resolved
                    if (PackedSize.width(packedSizeBits) >= 0.5f && PackedSize.height(packedSizeBits) >= 0.5f) {
                        // An infinite side becomes Unspecified instead of being rounded. In the
                        // example, 10.6 by Infinity emits SizePair(11, Unspecified).
                        val width = if (PackedSize.width(packedSizeBits).isFinite()) PixelDimension(PackedSize.width(packedSizeBits).roundToInt()) else Unspecified
                        val height = if (PackedSize.height(packedSizeBits).isFinite()) PixelDimension(PackedSize.height(packedSizeBits).roundToInt()) else Unspecified
                        return downstream.emit(SizePair(width, height))
                    }
                }

                return Unit
            }
            // map (packed bounds to SizePair, skipped when a maximum is zero)
            1 -> {
                val packedBits = (value as PackedOffset).bits

                // Bit width of the first field depends on the two lowest bits
                val focus = (3L and packedBits).toInt()
                // The two low bits map 0, 1, 2 and 3 to first-field widths of 0, 2, 3 and 5 bits.
                val firstFieldBits = ((2 and focus) shr 1) * 3 + ((focus and 1) shl 1)

                // A stored value of 1 means a maximum width of zero
                val firstFieldNaNMask = (1 shl (firstFieldBits + 13)) - 1
                val xNaNBits = (packedBits shr 33).toInt() and firstFieldNaNMask
                val isXNotNaN = (xNaNBits - 1) != 0

                // A stored value of 1 means a maximum height of zero
                val secondFieldWidth = 18 - firstFieldBits
                val secondFieldNaNMask = (1 shl secondFieldWidth) - 1
                // The second field starts right after the first, at bit 33 plus 13 plus
                // firstFieldBits.
                val yNaNBits = (packedBits shr (firstFieldBits + 46)).toInt() and secondFieldNaNMask
                val isYNotNaN = (yNaNBits - 1) != 0

                if (isXNotNaN && isYNotNaN) {
                    // hasX and hasY decide per axis whether a pixel value or Unspecified is used,
                    // independent of the zero checks above.
                    val width = if (PackedOffset.hasX(packedBits)) PixelDimension(PackedOffset.x(packedBits)) else Unspecified
                    val height = if (PackedOffset.hasY(packedBits)) PixelDimension(PackedOffset.y(packedBits)) else Unspecified
                    return downstream.emit(SizePair(width, height))
                }

                return Unit // Nothing is emitted for zero-sized bounds
            }
            // map (unwrap Result)
            2 -> {
                // Success forwards its value and Failure throws its throwable into the collecting
                // coroutine, so the flow ends with that exception. Any other Result subtype
                // reaches the error branch.
                when (val res = value as Result) {
                    is Success -> {
                        // emits the value when Result is Success
                        return downstream.emit(res.value)
                    }
                    is Failure -> {
                        // rethrow exceptions for failed Result flows
                        throw res.throwable
                    }
                    else -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }
            // map (map list of IdItem to Set<Long>)
            3 -> {
                val idItems = value as List<IdItem>
                // Ids go into a HashSet, so duplicate ids collapse to one entry and list order is
                // not kept.
                val idSet = HashSet<Long>()

                for (item in idItems) {
                    idSet.add(item.id)
                }

                return downstream.emit(idSet)
            }
            // filterNotNull
            4 -> {
                // Null values end here without anything reaching downstream.
                if (value != null) {
                    downstream.emit(value)
                }
                return
            }
            // map (extract the hidden folders from ChartSettings)
            5 -> {
                val settings = value as ChartSettings
                downstream.emit(settings.hiddenFolders)
                return Unit
            }
            // map (extract sortKey from ChartSettings)
            6 -> {
                val chartSettings = value as ChartSettings
                downstream.emit(chartSettings.sortKey)
                return Unit
            }
            // map to apply sorting
            7 -> {
                val (holder, sortKey) = value as Pair<ItemsHolder, SortKey>

                // For ARTIST, the chain of artist, album and track is built first, so reversing it
                // for a descending sort also reverses the album and track tie-breaks.
                val comparator = when (sortKey.field) {
                    SortField.ARTIST -> compareBy<Song> { it.artist }
                        .thenBy { it.album }
                        .thenBy { it.track }
                    SortField.TITLE -> compareBy<Song> { it.title }
                    SortField.ALBUM -> compareBy<Song> { it.album }
                    SortField.DURATION -> compareBy<Song> { it.duration }
                    SortField.TRACK -> compareBy<Song> { it.track }
                    SortField.LIKED -> compareBy<Song> { it.liked }
                    SortField.TIMESTAMP -> compareBy<Song> { it.date }
                }
                    .let { if (sortKey.ascending) it else it.reversed() }
                    .thenComparing(compareBy { it.artist })

                // sortedWith returns a new list and leaves holder.items untouched.
                val sortedList = holder.items.sortedWith(comparator)
                downstream.emit(sortedList)
                return Unit
            }
            // map (extract scale from ChartSettings)
            8 -> {
                val settings = value as ChartSettings
                return downstream.emit(settings.scale)
            }
            // map (extract the fade from ChartSettings)
            9 -> {
                val settings = value as ChartSettings
                return downstream.emit(settings.fadeSeconds)
            }
            // map (payload of the current entry, or null)
            10 -> {
                val entry = (value as EntryHolder).entry
                // When there is no current entry, null is emitted instead of dropping the value.
                downstream.emit(entry?.payload)
                return Unit
            }
            // map (current entry, or null)
            11 -> {
                val entry = (value as EntryHolder).entry
                downstream.emit(entry)
                return Unit
            }
            // map (extract the lyrics folder from ChartSettings)
            12 -> {
                val settings = value as ChartSettings
                downstream.emit(settings.lrcFolderUri)
                return Unit
            }
            // map (Preferences to ChartSettings)
            13 -> {
                val androidPrefs = value as Preferences

                // Helper function to deserialize enums by name
                fun <T : Enum<T>> String?.toEnumOrDefault(enumClass: Class<T>, default: T): T {
                    // A missing key or a stored name that matches no constant gives the default.
                    // For example, an unknown name stored under SORT_FIELD yields SortField.TITLE.
                    return this?.let { enumClass.enumConstants.firstOrNull { e -> e.name == it } } ?: default
                }

                val sortField = androidPrefs[PrefKeys.SORT_FIELD].toEnumOrDefault(SortField::class.java, SortField.TITLE)
                // Every key falls back to a fixed default when absent, except LRC_FOLDER, which
                // stays null.
                val sortAscending = androidPrefs[PrefKeys.SORT_ASCENDING] ?: true
                val sortKey = SortKey(sortField, sortAscending)
                val shuffleMode = androidPrefs[PrefKeys.SHUFFLE_MODE].toEnumOrDefault(ShuffleMode::class.java, ShuffleMode.SYSTEM)
                val color = androidPrefs[PrefKeys.COLOR] ?: -6541477
                val refreshAtStart = androidPrefs[PrefKeys.REFRESH_AT_START] ?: true
                val lineStyle = androidPrefs[PrefKeys.LINE_STYLE].toEnumOrDefault(LineStyle::class.java, LineStyle.WAVE)
                val cornerStyle = androidPrefs[PrefKeys.CORNER_STYLE].toEnumOrDefault(CornerStyle::class.java, CornerStyle.ROUNDED)
                val fadeSeconds = androidPrefs[PrefKeys.FADE_SECONDS] ?: 0
                val scale = androidPrefs[PrefKeys.SCALE] ?: 1.0f
                val lrcFolderUri = androidPrefs[PrefKeys.LRC_FOLDER]
                val hiddenFolders = androidPrefs[PrefKeys.HIDDEN_FOLDERS] ?: emptySet()

                val chartSettings = ChartSettings(
                    sortKey, shuffleMode, color, refreshAtStart, lineStyle, cornerStyle,
                    fadeSeconds, scale, lrcFolderUri, hiddenFolders
                )

                return downstream.emit(chartSettings)
            }
            // map (Preferences to PlaylistInfo)
            else -> {
                // Any caseIndex not matched above also lands here and casts the value to
                // Preferences.
                val androidPrefs = value as Preferences
                val repeat = androidPrefs[PrefKeys.REPEAT] ?: false
                val ids = androidPrefs[PrefKeys.PLAYLIST_IDS]?.let {
                    // Tokens that don't parse as Int are dropped. For example, "3,x,7" gives [3,
                    // 7].
                    it.split(',').mapNotNull(String::toIntOrNull)
                } ?: emptyList()
                // Without a stored START_INDEX, the start index is -1.
                val start = androidPrefs[PrefKeys.START_INDEX] ?: -1

                return PlaylistInfo(start, ids, repeat).let { downstream.emit(it) }
            }
        }
    }
}
