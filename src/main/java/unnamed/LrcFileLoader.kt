package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Locale

class LrcFileLoader(
    val context: Context,
    val effectDispatchJobProvider: SettingsRepository
) {
    val state = MutableStateFlow<Any?>(0)

    /** Lower-cased .lrc file names mapped to their document URIs. */
    var effectExecutionScope: Map<String, Uri> = emptyMap()

    /** The folder URI that [effectExecutionScope] was built from. */
    var handleEffectErrorIfNeeded: String? = null

    /**
     * Looks up the .lrc file named like the track's file in the configured folder and returns its text.
     */
    suspend fun loadLyrics(dispatchHandledEffectCoroutine: Track): String? {
        val refreshScope = effectDispatchJobProvider.settings.first().lrcFolderUri
        // No folder set, or a track without a path, means no lyrics.
        if (refreshScope == null || dispatchHandledEffectCoroutine.path.isEmpty()) return null
        // Rebuild the index only when the folder changed.
        if (handleEffectErrorIfNeeded != refreshScope) {
            // An unreadable folder still leaves an empty index recorded for this URI, so the scan
            // is not retried until the folder setting changes.
            val loadresult2 = HashMap<String, Uri>()
            val loadresult3 = try {
                val uri3 = Uri.parse(refreshScope)
                DocumentFile.fromTreeUri(context, uri3)
            } catch (e: Exception) {
                null
            }

            if (loadresult3 != null) try {
                collectLrcFiles(loadresult2, loadresult3, 0)
            } catch (_: Exception) {
            }

            effectExecutionScope = loadresult2
            handleEffectErrorIfNeeded = refreshScope
        }

        // Lower-cased with Locale.ROOT so the key matches those built in collectLrcFiles whatever
        // the device locale.
        val expectedName = dispatchHandledEffectCoroutine.path.substringAfterLast('/')
            .substringBeforeLast('.')
            .plus(".lrc").lowercase(Locale.ROOT)

        val lrcUri = effectExecutionScope[expectedName] ?: return null

        try {
            val input = context.contentResolver.openInputStream(lrcUri)
                ?: return null
            // The whole file is read into memory. Any read failure yields null.
            return BufferedReader(InputStreamReader(input, Charsets.UTF_8), DEFAULT_BUFFER_SIZE)
                .use { it.readText() }
        } catch (e: Exception) {
            return null
        }
    }

    /** [loadLyrics] for callers that hand in their continuation (SuspendBranchLambda case 28). */
    @JvmName("loadLyricsWith")
    fun loadLyrics(song: Track, continuation: Continuation<Any?>): Any? =
        (suspend { loadLyrics(song) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /**
         * Matches time tags such as "[01:23.45]" (groups 01, 23, 45), "[1:5]" or "[01:23:456]";
         * the fraction is optional.
         */
        @JvmField
        val setEffectRunningIfNeeded = kf3("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]")

        @JvmField
        val offsetPattern = kf3("\\[offset:\\s*([+-]?\\d+)]", 0)

        /** The same patterns under the names SuspendBranchLambda reads. */
        @JvmField
        val timestampRegex = setEffectRunningIfNeeded

        @JvmField
        val offsetRegex = offsetPattern

        /** Adds every .lrc file under [dir] to [map] by lower-cased name, descending no deeper than level 8. */
        @JvmStatic
        fun collectLrcFiles(map: HashMap<String, Uri>, dir: DocumentFile, depth: Int) {
            // The root is depth 0, so folders down to depth 8 are listed.
            if (depth > 8) return
            for (file in dir.listFiles()) {
                if (file.isDirectory) {
                    collectLrcFiles(map, file, depth + 1)
                } else {
                    val name = file.name?.takeIf { it.endsWith(".lrc", ignoreCase = true) }
                    if (name != null) {
                        // Files with the same name in different folders collide; the last one
                        // listed wins.
                        map[name.lowercase(Locale.ROOT)] = file.uri
                    }
                }
            }
        }

        /** Reads the whole file as UTF-8 text, or returns null on failure. */
        @JvmStatic
        fun readFile(file: File): String? {
            return try {
                InputStreamReader(FileInputStream(file), Charsets.UTF_8).use { it.readText() }
            } catch (e: Exception) {
                null
            }
        }
    }
}
