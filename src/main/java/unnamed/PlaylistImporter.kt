/*
 * Imports a playlist file into the library. It waits for a loaded library index, reads the file as
 * UTF-8 lines and resolves each non-comment entry to an IdItem, keeping matches in file order. It
 * then creates a playlist named after the file's display name and adds the matches to it.
 * Unmatched entries are only counted, and null is returned when the stream cannot be opened.
 */
package unnamed

import android.net.Uri

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

import kotlinx.coroutines.flow.first

// Reads an M3U playlist and matches each entry by path, by file name (parent folder
// decides between several), or by the "Artist - Title" of its #EXTINF line.
suspend fun importPlaylist(importer: ImportContext, uri: Uri): ImportResult? {
    // Suspends until the first loaded state, so the lookups below never run against an unfinished
    // index.
    val index = importer.library.state.first { it.isLoaded }
    val contentResolver = importer.context.getContentResolver()
    val input = contentResolver.openInputStream(uri) ?: run {
        Toaster.show("Fichier inaccessible")
        return null
    }
    val text = BufferedReader(InputStreamReader(input, Charsets.UTF_8), 8192).use { it.readLines() }
    var numSkipped = 0
    val foundItems = ArrayList<IdItem>()
    var lastMeta: String? = null
    for (line in text) {
        // Strips a leading byte order mark. Blank lines are skipped without clearing pending
        // #EXTINF text.
        val trimmed = line.trim().removePrefix("\uFEFF")
        if (trimmed.length == 0) continue
        if (trimmed.startsWith("#EXTINF", true)) {
            // Keeps the text after the first comma, so '#EXTINF:123,Artist - Title' gives 'Artist
            // - Title'; a line with no comma gives an empty string.
            lastMeta = trimmed.substringAfter(',', "")
        } else if (!trimmed.startsWith("#", false)) {
            val path = trimmed.replace('\\', '/').removePrefix("file://")
            var match: IdItem? = index.byPath[path]
            if (match == null) {
                val filename = path.substringAfterLast('/', path)
                // File names are matched case-insensitively through ROOT-locale lowercase keys.
                val byName: List<IdItem> = index.byFileName[filename.lowercase(Locale.ROOT)] ?: emptyList()
                if (byName.size == 1) {
                    match = byName.first()
                } else if (byName.size > 1) {
                    // Example: 'x/Rock/a.mp3' with two candidates gives lastSegment 'Rock'. The
                    // candidate whose folder ends in 'Rock' wins, otherwise the first one.
                    val toBeforeLastOccurrence = path.substringBeforeLast('/', "")
                    val lastSegment = toBeforeLastOccurrence.substringAfterLast('/', toBeforeLastOccurrence)
                    match = byName.firstOrNull { it.folder.substringAfterLast('/', it.folder) == lastSegment }
                        ?: byName.first()
                } else if (lastMeta != null && lastMeta.contains(" - ", false)) {
                    // Tried only when no file name matched. The text is split at the first ' - '
                    // and both normalized halves must equal a track's keys.
                    val artist = TextNormalizer.normalize(lastMeta.substringBefore(" - ")).trim().toString()
                    val title = TextNormalizer.normalize(lastMeta.substringAfter(" - ", lastMeta)).trim().toString()
                    match = index.tracks.firstOrNull { it.titleKey == title && it.artistKey == artist }
                }
            }
            if (match != null) {
                foundItems.add(match)
            } else {
                numSkipped += 1
            }
            // Metadata applies only to the entry right after it.
            lastMeta = null
        }
    }
    // Any query failure falls back to the default name.
    val displayName = try {
        importer.context.getContentResolver().query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    } catch (e: Exception) {
        null
    }
    // 'Road Trip.m3u' becomes 'Road Trip'; a missing or blank name gives 'Playlist'.
    val playlistName = displayName?.substringAfterLast('/')?.substringBeforeLast('.')?.takeUnless { it.isBlank() }
        ?: "Playlist"
    val id = importer.createPlaylist(playlistName)
    importer.addTracks(id, foundItems)
    return ImportResult(id, foundItems.size, numSkipped)
}
