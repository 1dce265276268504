/*
 * Packs seven coroutine bodies into one SuspendLambda, chosen by stepIndex: 0 runs a
 * CoroutineTaskA, 1 does maintenance on an fp0 under its lock, 2 increments a counter, 3 reads
 * music tracks from MediaStore into IdItem objects, 4 releases a ServiceHolder, 5 builds and
 * stores a buffered flow, and any other index invokes a Function0. invoke makes a fresh instance
 * through create and runs its invokeSuspend directly with Unit. Every step first calls
 * throwOnFailure, so a failed result passed in is thrown before any work.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

public final class TaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * stepIndex selects the body in create, invoke and invokeSuspend; argument holds that body's
     * input, and its type depends on the index.
     */
    public final int stepIndex;
    public final Object argument;

    public TaskLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.stepIndex = i;
        this.argument = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj parameter is ignored; the copy shares argument and takes the new continuation. A
        // stepIndex outside 0..5 yields a copy with index 6, and an argument of the wrong type
        // fails with ClassCastException.
        switch (this.stepIndex) {
            case 0:
                return new TaskLambda((CoroutineTaskA) this.argument, continuation, 0);
            case 1:
                return new TaskLambda((fp0) this.argument, continuation, 1);
            case 2:
                return new TaskLambda((CounterHolder) this.argument, continuation, 2);
            case 3:
                return new TaskLambda((ScopeHolder) this.argument, continuation, 3);
            case 4:
                return new TaskLambda((ServiceHolder) this.argument, continuation, 4);
            case 5:
                return new TaskLambda((FlowHolder) this.argument, continuation, 5);
            default:
                return new TaskLambda((Function0) this.argument, continuation, 6);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Steps 1, 3 and 5 return what invokeSuspend produced (step 3 the track list, step 5 the
        // stored result); the others always return Unit.INSTANCE.
        switch (this.stepIndex) {
            case 0:
                // The cast only checks that obj is a CoroutineScope, since create ignores it; the
                // body then runs on the fresh copy, not on this instance.
                TaskLambda runLambda = (TaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
                runLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((TaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                // Step 2 expects a d41 as its first argument rather than a CoroutineScope.
                TaskLambda counterLambda = (TaskLambda) create((d41) obj, (Continuation) obj2);
                counterLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((TaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                TaskLambda releaseLambda = (TaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
                releaseLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return ((TaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                TaskLambda invokeLambda = (TaskLambda) create((CoroutineScope) obj, (Continuation) obj2);
                invokeLambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map map;
        switch (this.stepIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((CoroutineTaskA) this.argument).run();
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                fp0 cache = (fp0) this.argument;
                // The whole pass holds the fp0 monitor, so it cannot interleave with other code
                // synchronized on the same cache; it returns Unit without work unless u is true
                // and v is false.
                synchronized (cache) {
                    if (!cache.u || cache.v) {
                        return Unit.INSTANCE;
                    }
                    // Exceptions other than IOException leave the block and the step, and the lock
                    // is released on the way out.
                    try {
                        // K() can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        cache.K();
                    } catch (IOException unused) {
                        cache.w = true;
                    }
                    // A failed K sets w but does not stop the N step below.
                    try {
                        // N() can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        // N runs only once r has reached 2000; if it throws, x is set and s is
                        // replaced with a new sd3 around a new ot.
                        if (cache.r >= 2000) {
                            cache.N();
                        }
                    } catch (IOException unused2) {
                        cache.x = true;
                        cache.s = new sd3(new ot());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                ResultKt.throwOnFailure(obj);
                ((CounterHolder) this.argument).counter.incrementAndGet();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                Context context = ((ScopeHolder) this.argument).owner.context;
                // Three placeholder strings come from resources: one for a missing artist, one for
                // a missing title or album, and one for a missing genre.
                String unknownArtist = context.getString(2131689889);
                // Each getClass() call throws NullPointerException if the string came back null.
                unknownArtist.getClass();
                String unknownName = context.getString(2131689888);
                unknownName.getClass();
                String unknownGenre = context.getString(2131689890);
                unknownGenre.getClass();
                // On API 30+ the genre comes from the cursor column, and the empty map is consulted only
                // if that column is missing.
                if (Build.VERSION.SDK_INT >= 30) {
                    map = MapsKt.emptyMap();
                } else {
                    // Maps track id to genre name; a track listed under several genres keeps the
                    // name of the last genre visited, since put overwrites.
                    HashMap<Long, String> genreMap = new HashMap<>();
                    map = genreMap;
                    // Genres are looked up per member track before API 30; failures leave the map as filled so far
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        Uri uri = MediaStore.Audio.Genres.EXTERNAL_CONTENT_URI;
                        String[] genreColumns = {"_id", "name"};
                        // A null genre cursor leaves the map empty, so every track later falls
                        // back to unknownGenre.
                        Cursor genreCursor = contentResolver.query(uri, genreColumns, null, null, null);
                        if (genreCursor != null) {
                            try {
                                int genreIdColumn = genreCursor.getColumnIndexOrThrow("_id");
                                int genreNameColumn = genreCursor.getColumnIndexOrThrow("name");
                                while (genreCursor.moveToNext()) {
                                    String rawName = nv0.b(genreCursor, genreNameColumn);
                                    String name = rawName != null ? StringsKt.trim((CharSequence) rawName).toString() : null;
                                    // Null and trimmed-empty names both end up empty, and such
                                    // genres are skipped without a member query.
                                    if (name == null) {
                                        name = "";
                                    }
                                    if (name.length() != 0) {
                                        Cursor memberCursor = context.getContentResolver().query(MediaStore.Audio.Genres.Members.getContentUri("external", genreCursor.getLong(genreIdColumn)), new String[]{"_id"}, null, null, null);
                                        if (memberCursor != null) {
                                            try {
                                                int memberIdColumn = memberCursor.getColumnIndexOrThrow("_id");
                                                while (memberCursor.moveToNext()) {
                                                    genreMap.put(Long.valueOf(memberCursor.getLong(memberIdColumn)), name);
                                                }
                                            } catch (Throwable memberError) {
                                                // The member cursor is closed and the error
                                                // rethrown; the outer catch then closes the genre
                                                // cursor, and any Exception ends in the silent catch
                                                // below while an Error propagates.
                                                CloseableKt.closeFinally(memberCursor, memberError);
                                                throw memberError;
                                            }
                                            memberCursor.close();
                                        }
                                    }
                                }
                            } catch (Throwable genreError) {
                                CloseableKt.closeFinally(genreCursor, genreError);
                                throw genreError;
                            }
                            genreCursor.close();
                        }
                    } catch (Exception unused3) {
                    }
                }
                // The projection lists twelve fixed columns, plus genre from API 30 on, matching
                // the index lookups below.
                List columns = CollectionsKt.createListBuilder();
                columns.add("_id");
                columns.add("title");
                columns.add("artist");
                columns.add("album");
                columns.add("album_id");
                columns.add("year");
                columns.add("date_added");
                columns.add("duration");
                columns.add("track");
                columns.add("_data");
                columns.add("_size");
                columns.add("_display_name");
                if (Build.VERSION.SDK_INT >= 30) {
                    columns.add("genre");
                }
                String[] projection = (String[]) CollectionsKt.build(columns).toArray(new String[0]);
                // 2048 is only the starting capacity; the list grows past it as needed.
                ArrayList tracks = new ArrayList(2048);
                // Only rows with is_music not 0 and a positive duration come back, ordered by
                // title ignoring case; a null cursor makes the step return an empty list.
                Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, "is_music != 0 AND duration > 0", null, "title COLLATE NOCASE ASC");
                if (cursor != null) {
                    try {
                        // getColumnIndexOrThrow fails with IllegalArgumentException for a missing
                        // column; the catch below closes the cursor and rethrows, so the whole
                        // step fails.
                        int idColumn = cursor.getColumnIndexOrThrow("_id");
                        int titleColumn = cursor.getColumnIndexOrThrow("title");
                        int artistColumn = cursor.getColumnIndexOrThrow("artist");
                        int albumColumn = cursor.getColumnIndexOrThrow("album");
                        int albumIdColumn = cursor.getColumnIndexOrThrow("album_id");
                        int yearColumn = cursor.getColumnIndexOrThrow("year");
                        int dateAddedColumn = cursor.getColumnIndexOrThrow("date_added");
                        int durationColumn = cursor.getColumnIndexOrThrow("duration");
                        int trackColumn = cursor.getColumnIndexOrThrow("track");
                        int dataColumn = cursor.getColumnIndexOrThrow("_data");
                        int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                        int displayNameColumn = cursor.getColumnIndexOrThrow("_display_name");
                        // getColumnIndex gives -1 for a missing genre column instead of throwing,
                        // which sends each row to the map lookup.
                        int genreColumn = Build.VERSION.SDK_INT >= 30 ? cursor.getColumnIndex("genre") : -1;
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idColumn);
                            String path = nv0.b(cursor, dataColumn);
                            // A null path becomes empty, which later yields an empty parent
                            // folder.
                            if (path == null) {
                                path = "";
                            }
                            String displayName = nv0.b(cursor, displayNameColumn);
                            if (displayName == null) {
                                displayName = "";
                            }
                            String rawTitle = nv0.b(cursor, titleColumn);
                            String title = rawTitle != null ? StringsKt.trim((CharSequence) rawTitle).toString() : null;
                            // Example: title <unknown>, empty display name and path
                            // /music/Song.mp3: displayName becomes the path, fileName is Song.mp3
                            // and the title is Song; a name without a dot is kept whole.
                            if (title == null || title.length() == 0 || title.equals("<unknown>")) {
                                if (displayName.length() == 0) {
                                    displayName = path;
                                }
                                // Fall back to the file name without directory and extension
                                String fileName = StringsKt.substringAfterLast(displayName, '/', displayName);
                                title = StringsKt.substringBeforeLast(fileName, '.', fileName);
                                // If the derived name is blank, unknownName is used.
                                if (StringsKt.isBlank(title)) {
                                    title = unknownName;
                                }
                            }
                            String rawArtist = nv0.b(cursor, artistColumn);
                            String artist = rawArtist != null ? StringsKt.trim((CharSequence) rawArtist).toString() : null;
                            // Artist, album and genre follow one rule: trim, then treat null,
                            // empty or the literal <unknown> as missing.
                            if (artist == null || artist.length() == 0 || artist.equals("<unknown>")) {
                                artist = unknownArtist;
                            }
                            String rawAlbum = nv0.b(cursor, albumColumn);
                            String album = rawAlbum != null ? StringsKt.trim((CharSequence) rawAlbum).toString() : null;
                            if (album == null || album.length() == 0 || album.equals("<unknown>")) {
                                album = unknownName;
                            }
                            // Before API 30 genreColumn is always -1, so each row takes its genre
                            // from the map built above, or none if the track was in no named
                            // genre.
                            String rawGenre = genreColumn >= 0 ? nv0.b(cursor, genreColumn) : (String) map.get(Long.valueOf(id));
                            String genre = rawGenre != null ? StringsKt.trim((CharSequence) rawGenre).toString() : null;
                            if (genre == null || genre.length() == 0 || genre.equals("<unknown>")) {
                                genre = unknownGenre;
                            }
                            // The four normalized keys go into the IdItem and, joined by single
                            // spaces, into its last field: keys a, b, c and d give "a b c d".
                            String titleKey = TextNormalizer.normalize(title);
                            String artistKey = TextNormalizer.normalize(artist);
                            String albumKey = TextNormalizer.normalize(album);
                            String genreKey = TextNormalizer.normalize(genre);
                            long albumId = cursor.getLong(albumIdColumn);
                            int year = cursor.getInt(yearColumn);
                            long dateAdded = cursor.getLong(dateAddedColumn);
                            long duration = cursor.getLong(durationColumn);
                            // Only the last three digits of the track value are kept: 1005 becomes
                            // 5.
                            int trackNumber = cursor.getInt(trackColumn) % 1000;
                            // getParent is null for a path without a separator; that and an empty
                            // path both give an empty parent, while /music/a.mp3 gives /music.
                            String parent = path.length() > 0 ? new File(path).getParent() : null;
                            if (parent == null) {
                                parent = "";
                            }
                            long size = cursor.getLong(sizeColumn);
                            tracks.add(new IdItem(id, title, artist, album, albumId, genre, year, dateAdded, duration, trackNumber, path, parent, size, titleKey, artistKey, albumKey, genreKey, titleKey + " " + artistKey + " " + albumKey + " " + genreKey));
                        }
                    } catch (Throwable trackError) {
                        CloseableKt.closeFinally(cursor, trackError);
                        throw trackError;
                    }
                    cursor.close();
                }
                return tracks;
            case 4:
                ResultKt.throwOnFailure(obj);
                ServiceHolder.release((ServiceHolder) this.argument);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                FlowHolder flowHolder = (FlowHolder) this.argument;
                // The assignment stores the buffered flow in flowHolder.result and also returns
                // it; options is the buffer capacity, and SUSPEND makes senders suspend while the
                // buffer is full.
                return flowHolder.result = FlowKt.buffer(flowHolder.flow, flowHolder.options, BufferOverflow.SUSPEND);
            default:
                // The Function0 is invoked after the failure check, and its return value is
                // discarded.
                ResultKt.throwOnFailure(obj);
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
        }
    }
}
