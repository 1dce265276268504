/*
 * Tests file-based features against FakeDocs, a content provider that serves in-memory text
 * documents by id. The features are M3U playlist import, lyrics lookup inside a chosen folder
 * tree, backup archives read through BackupSource with their settings applied, and artwork
 * colours. FakeDocs.files is the shared state: its keys define the folder tree that query lists,
 * and setting it registers a readable stream for each document. Several features run as numbered
 * stages of MultiStageSuspendLambda invoked on GlobalScope, and failures to open a document are
 * checked through the toast they post.
 */
package unnamed

import android.content.*
import android.database.*
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.DocumentsContract
import fr.sydetia.lebarde.data.db.AppDatabase
import java.io.File
import java.util.zip.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Documents by id ("a/b.lrc"), folders being prefixes; others unreadable. */
class FakeDocs : ContentProvider() {
    override fun onCreate() = true
    /**
     * Answers both document and children queries. For a children uri it lists every id, file or
     * derived folder, whose parent prefix equals the queried id; otherwise it lists just the
     * queried id. Columns are filled by name: document_id is the full id, _display_name is the
     * last segment, and any other column is the MIME type, text/plain for files and the directory
     * type for prefixes.
     */
    override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(projection).apply {
        val id = DocumentsContract.getDocumentId(uri)
        // Each file id yields itself and every parent prefix, so "a/b.lrc" gives "a/b.lrc" and
        // "a". The set keeps a shared folder from appearing twice.
        val all = files.keys.flatMap { generateSequence(it) { k -> k.substringBeforeLast('/', "").ifEmpty { null } }.toList() }.toSet()
        for (d in if (uri.lastPathSegment == "children") all.filter { it.substringBeforeLast('/', "") == id } else listOf(id)) {
            addRow(projection!!.map { if (it == "document_id") d else if (it == "_display_name") d.substringAfterLast('/') else if (d in files) "text/plain" else "vnd.android.document/directory" })
        }
    }
    override fun openFile(uri: Uri, mode: String) = null
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, v: ContentValues?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        /**
         * The tree id is the first path segment, so "p/Mix.m3u" lies in tree "p". An id without a
         * slash is its own tree.
         */
        fun uri(id: String): Uri = DocumentsContract.buildDocumentUriUsingTree(Uri.parse("content://docs/tree/" + id.substringBefore('/')), id)

        var files: Map<String, String> = emptyMap()
            set(value) {
                field = value
                // Each assignment, += included, registers a supplier per id that opens a fresh
                // stream over its text, so a document can be read any number of times.
                value.forEach { (id, text) -> shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(uri(id)) { text.byteInputStream() } }
            }
    }
}

class FilesTest : AppTest() {
    private val context = RuntimeEnvironment.getApplication()
    private val repository = appService(SettingsRepository::class.java)

    init {
        // Registers the provider under the docs authority that FakeDocs.uri builds into every uri.
        Robolectric.setupContentProvider(FakeDocs::class.java, "docs")
    }

    private fun assertToast() {
        // Idling the main looper first lets a toast posted to it be shown before the latest one is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fichier inaccessible", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Here the stage takes two captured values and is invoked with GlobalScope as its receiver.
     */
    private fun stage(n: Int, receiver: Any, captured: Any?) = MultiStageSuspendLambda(receiver, captured, null, n).invoke(GlobalScope, null)

    @Test
    fun m3uEntriesMatchByPathFileNameOrExtinf() {
        val library = appService(LibraryRepository::class.java)
        library.state.value = LibraryIndex(listOf(testSong(1, path = "/a/One.mp3"), testSong(2, path = "/a/Two.mp3", folder = "/a"),
            testSong(3, path = "/b/Two.mp3", folder = "/b"), testSong(4, "Elan", "Noe")), true)
        // The text starts with a byte order mark and mixes \n and \r\n endings, absolute and
        // relative paths, a backslash path, a file uri and #EXTINF lines.
        FakeDocs.files = mapOf("p/Mix.m3u" to "\uFEFF/a/One.mp3\n#EXTINF:180,Noé - Élan\nx/M.mp3\nb\\Two.mp3\r\n" +
            "file:///x/c/Two.mp3\n#EXTINF:1,no dash\nnot a track\n")
        val db = appService(AppDatabase::class.java)
        val importer = ImportContext(context, library, db.playlistDao())
        val result = runBlocking { importPlaylist(importer, FakeDocs.uri("p/Mix.m3u")) }!!
        // /a/One.mp3 gives 1 by path. x/M.mp3 matches nothing itself, so its EXTINF "Noé - Élan"
        // picks track 4 despite the accents. b\Two.mp3 gives 3, the Two.mp3 under /b, and the file
        // uri gives 2 by file name. "not a track", whose EXTINF has no dash, is the one skip, and
        // the playlist is named after the file without its extension.
        assertEquals(listOf(4, 1, listOf(1L, 4L, 3L, 2L), "Mix"), listOf(result.found, result.skipped, db.playlistDao().trackIds(result.playlistId),
            DatabaseUtils.stringForQuery(db.openHelper.readableDatabase, "SELECT name FROM playlists WHERE id = ${result.playlistId}", null)))
        // A document missing from files cannot be opened, so import returns null and posts the
        // toast.
        assertEquals(null, runBlocking { importPlaylist(importer, FakeDocs.uri("p/gone.m3u")) })
        assertToast()
    }

    @Test
    fun lyricsComeFromTheFolderTreeByTrackFileName() {
        val deep = "root/1/2/3/4/5/6/7/8"
        // Each document's text is its own file name, so the loaded lyrics show which file was
        // found.
        FakeDocs.files = listOf("root/Song.LRC", "$deep/eight.lrc", "$deep/9/nine.lrc", "two/New.lrc")
            .associateWith { it.substringAfterLast('/') }
        val loader = LrcFileLoader(context, repository)
        fun lyrics(path: String) = runBlocking { loader.loadLyrics(testSong(1, path = path)) }
        // No lyrics folder is stored yet, so nothing is found.
        assertEquals(null, lyrics("/m/song.mp3"))
        writeStage(repository.dataStore, 13, "content://docs/tree/root")
        // song.mp3 finds Song.LRC regardless of case, and eight.flac finds eight.lrc eight folders
        // down. nine.lrc, one level deeper, is not found, and neither an empty path nor a name
        // with no file yields anything.
        assertEquals(listOf("Song.LRC", "eight.lrc", null, null, null), listOf("/m/song.mp3", "/m/eight.flac", "/m/nine.mp3", "", "/m/no.mp3").map(::lyrics))
        // The index stays until the folder changes.
        FakeDocs.files += "root/New.lrc" to "root"
        assertEquals(null, lyrics("/m/new.mp3"))
        writeStage(repository.dataStore, 13, "content://docs/tree/two")
        assertEquals("New.lrc", lyrics("/m/new.mp3"))

        val calls = ArrayList<List<Any>>()
        val source = TrackSource(object : TrackLookup {
            override suspend fun lookup(id: Long, title: String, artist: String, album: String, refresh: Boolean) = calls.add(listOf(id, title, artist, album, refresh))
        })
        // lookupIdItem forwards the track's id, title, artist and album with the refresh flag, in
        // one call to the TrackLookup.
        runBlocking { lookupIdItem(source, testSong(7, "T", "A", "B"), true) }
        assertEquals(listOf(listOf(7L, "T", "A", "B", true)), calls)
    }

    /**
     * Builds a backup zip and reads it through stage 1 of BackupSource. Version 0 leaves out the
     * database entry, a negative version stores bytes that are not an SQLite file, and any other
     * version stores a database at that user version with a one-column table for each name given.
     * settings.json is added only when settings is not null.
     */
    private fun backup(version: Int, settings: String? = null, vararg tables: String = arrayOf("favorites", "playlists", "playlist_entries", "queue")): Any? {
        // The previous database file is deleted so that tables from an earlier call do not carry
        // over.
        val db = File(context.cacheDir, "made.db").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(db, null).use { d -> tables.forEach { d.execSQL("CREATE TABLE $it (x)") }; d.version = version }
        val zip = File(context.cacheDir, "backup.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            if (version != 0) out.putNextEntry(ZipEntry("lebarde.db")).also { out.write(if (version < 0) "bad".toByteArray() else db.readBytes()) }
            if (settings != null) out.putNextEntry(ZipEntry("settings.json")).also { out.write(settings.toByteArray()) }
        }
        return stage(1, BackupSource(context), Uri.fromFile(zip))
    }

    private fun failure(version: Int, vararg tables: String) = assertThrows(BackupException::class.java) { backup(version, null, *tables) }.message

    @Test
    fun backupIsReadCheckedAndItsSettingsApplied() {
        // The entries cover the s, b, f, i and l types, plus a key with no setting and an entry
        // with the unknown type q.
        val json = """[{"k":"sort_field","t":"s","v":"ALBUM"},{"k":"sort_ascending","t":"b","v":false},{"k":"scale","t":"f","v":1.5},
            {"k":"columns","t":"i","v":6},{"k":"stat_time","t":"l","v":9},{"k":"label","t":"s","v":"x"},{"k":"color","t":"q","v":1}]"""
        val result = backup(2, json) as RestoreResult
        // The database is extracted as restore.db with its version kept. The settings text comes
        // back verbatim, or null when the zip has none.
        assertEquals(listOf("restore.db", 2, json, null), listOf(result.database.name, SQLiteDatabase.openDatabase(result.database.path, null, 1).use { it.version },
            result.settingsJson, (backup(1) as RestoreResult).settingsJson))
        writeStage(repository.dataStore, 9, JSONArray(json))
        val s = runBlocking { repository.settings.first() }
        // Typed values land in their settings: sort by album descending, scale 1.5 and stat_time 9
        // as a long. The lyrics folder stays unset, and the colour is not taken from the entry of
        // unknown type.
        assertEquals(listOf(SortField.ALBUM, false, 1.5f, 6, null, -6541477, 9L), listOf(s.sortKey.field, s.sortKey.ascending, s.scale, s.fadeSeconds, s.lrcFolderUri, s.color,
            runBlocking { repository.dataStore.data.first() }[PrefKeys.STAT_TIME]))
        // A missing database entry, version 3, a database with only the queue table and unreadable
        // bytes each throw BackupException, the last one checked by its fixed prefix. No
        // restore.db is left behind afterwards.
        assertEquals(listOf("Sauvegarde invalide : base absente", "Sauvegarde d'une version incompatible (3)", "Sauvegarde invalide : tables manquantes", "Sauvegarde invalide : ", false),
            listOf(failure(0), failure(3), failure(2, "queue"), failure(-1)!!.take(22), File(context.cacheDir, "restore.db").exists()))
        // A zip that cannot be opened gives null and posts the toast.
        assertEquals(null, stage(1, BackupSource(context), FakeDocs.uri("p/gone.zip")))
        assertToast()
        var told = 0
        // Only BackupConfig(true) reaches the callback, so two of the three calls count.
        listOf(true, false, true).forEach { stage(0, BackupConfig(it), RestoreCallback { told++ }) }
        assertEquals(2, told)
    }

    @Test
    fun artworkGivesADarkenedBackgroundAndALightenedAccent() {
        // 200x200 is scaled under the pixel cap. Dominant muted green (luminance 0.19), light vibrant blue (0.18).
        val folder = File(context.cacheDir, "art").apply { mkdirs() }
        val (green, blue) = listOf(0xFF608060, 0xFF6060F8).map { it.toInt() }
        // 24000 of the 40000 pixels are green, so green dominates and blue fills the rest.
        val bitmap = Bitmap.createBitmap(IntArray(40000) { if (it < 24000) green else blue }, 200, 200, Bitmap.Config.ARGB_8888)
        File(folder, "cover.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Stage 7 reads cover.png from the track's folder.
        val colours = stage(7, PaletteRequest(context), testSong(1, path = "$folder/x.mp3", folder = folder.path))
        // Expected colours: the dominant green mixed 0.6 toward BaseColors.DARK for the
        // background, and the blue mixed 0.55 toward BaseColors.LIGHT for the accent.
        assertEquals(ArtworkColors(ColorMath.lerp(ColorMath.fromArgb(green), BaseColors.DARK, 0.6f), ColorMath.lerp(ColorMath.fromArgb(blue), BaseColors.LIGHT, 0.55f)), colours)
        // testSong(2) has no folder holding a cover, so there is no colour.
        assertEquals(null, stage(7, PaletteRequest(context), testSong(2)))
    }
}
