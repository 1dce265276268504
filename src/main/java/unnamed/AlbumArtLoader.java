/*
 * Finds a bitmap for an audio track by trying sources in a fixed order, decoding each with a size
 * cap through decodeSampledBitmap. loadArtwork checks an override path in artworkPaths first and
 * then skips tracks already in failedIds. It then tries the media store thumbnail (API 29 and up),
 * the embedded picture, the legacy album-art URI and finally a cover file in the track's folder. A
 * track for which every source comes up empty is added to failedIds, so later calls return null at
 * once.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Size;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

public abstract class AlbumArtLoader {
    /**
     * The search pairs each name with imageExtensions in turn, so cover.jpg, cover.jpeg, cover.png
     * and cover.webp come before folder.jpg; only these lower-case spellings are tried.
     */
    public static final List<String> coverNames = CollectionsKt.listOf(new String[]{"cover", "folder", "front", "album", "albumart", "albumartsmall"});
    /** coverNames under the name MultiStageSuspendLambda (artwork colours) reads. */
    public static final List<String> candidates = coverNames;
    public static final List<String> imageExtensions = CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"});
    /**
     * Track ids for which every source failed, shared across threads through a concurrent set;
     * nothing in this class removes an id.
     */
    public static final ConcurrentHashMap.KeySetView<Long, Boolean> failedIds = ConcurrentHashMap.newKeySet();
    /**
     * Maps a track path to an image file that takes priority over every other source; it is read
     * once per call, so swapping in a whole new map is seen by the next load.
     */
    public static volatile Map<String, String> artworkPaths = MapsKt.emptyMap();

    /**
     * Decodes in two passes: a bounds-only pass reads the size, then a real decode runs at a
     * power-of-two sample size, so a large image is never held at full resolution.
     */
    public static Bitmap decodeSampledBitmap(int maxDimension, byte[] imageData) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Example with maxDimension 500 and a 3000x2000 image: 1500x1000 passes, so the size
        // becomes 2; 750x500 passes, so it becomes 4; 375 fails, so the decode yields about
        // 750x500.
        int inSampleSize = 1;
        // Keep doubling the sample size while both sides still reach maxDimension
        while (options.outWidth / (inSampleSize * 2) >= maxDimension && options.outHeight / (inSampleSize * 2) >= maxDimension) {
            inSampleSize *= 2;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inSampleSize = inSampleSize;
        // RGB_565 uses two bytes per pixel instead of four and keeps no alpha channel.
        decodeOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeByteArray(imageData, 0, imageData.length, decodeOptions);
    }

    /**
     * Returns null when no source yields an image; each source's exceptions are caught so the next
     * one is tried, but Errors are not caught.
     */
    public static Bitmap loadArtwork(Context context, ImageSource imageInput, int bitmapSize) {
        imageInput.getClass();
        String artworkPath = artworkPaths.get(imageInput.path);
        Bitmap folderArtwork = null;
        // The override is checked before failedIds, so setting a path for a track that failed
        // earlier lets it load again; a missing or undecodable file falls through.
        if (artworkPath != null) {
            File file = new File(artworkPath);
            Bitmap mediaStoreThumbnail;
            try {
                mediaStoreThumbnail = file.isFile() ? decodeSampledBitmap(bitmapSize, FilesKt.readBytes(file)) : null;
            } catch (Exception e) {
                mediaStoreThumbnail = null;
            }
            if (mediaStoreThumbnail != null) {
                return mediaStoreThumbnail;
            }
        }
        if (failedIds.contains(imageInput.id)) {
            return null;
        }
        Bitmap metadataArtwork = null;
        // Older devices skip straight to the embedded picture; the square Size asks for bitmapSize
        // on both sides.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, imageInput.id);
                uriWithAppendedId.getClass();
                metadataArtwork = ThumbnailLoader.load(context.getContentResolver(), uriWithAppendedId, new Size(bitmapSize, bitmapSize));
            } catch (Exception e2) {
                metadataArtwork = null;
            }
        }
        if (metadataArtwork == null) {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                Uri uriWithAppendedId2 = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, imageInput.id);
                uriWithAppendedId2.getClass();
                mediaMetadataRetriever.setDataSource(context, uriWithAppendedId2);
                byte[] embeddedPicture = mediaMetadataRetriever.getEmbeddedPicture();
                metadataArtwork = embeddedPicture != null ? decodeSampledBitmap(bitmapSize, embeddedPicture) : null;
            } catch (Exception e3) {
                metadataArtwork = null;
            } finally {
                // Release runs on every path, and its own exceptions are ignored so they cannot
                // discard a decoded result.
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e5) {
                }
            }
            if (metadataArtwork == null) {
                // Album ids of zero or below skip the album-art lookup.
                if (imageInput.albumId > 0) {
                    try {
                        Uri uriWithAppendedId3 = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), imageInput.albumId);
                        uriWithAppendedId3.getClass();
                        InputStream inputStream = context.getContentResolver().openInputStream(uriWithAppendedId3);
                        if (inputStream != null) {
                            try {
                                metadataArtwork = decodeSampledBitmap(bitmapSize, ByteStreamsKt.readBytes(inputStream));
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(inputStream, th);
                                throw th;
                            }
                            inputStream.close();
                        } else {
                            metadataArtwork = null;
                        }
                    } catch (Exception ex) {
                        metadataArtwork = null;
                    }
                }
                if (metadataArtwork == null) {
                    // Look for a cover image file next to the track
                    if (imageInput.path.length() != 0) {
                        try {
                            File parentFile = new File(imageInput.path).getParentFile();
                            if (parentFile != null) {
                                // The first candidate that exists and is readable ends the search,
                                // even if it then fails to decode.
                                search:
                                for (String next : coverNames) {
                                    Iterator<String> it2 = imageExtensions.iterator();
                                    while (it2.hasNext()) {
                                        File file2 = new File(parentFile, next + "." + it2.next());
                                        if (file2.isFile() && file2.canRead()) {
                                            folderArtwork = decodeSampledBitmap(bitmapSize, FilesKt.readBytes(file2));
                                            break search;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e4) {
                        }
                    }
                    metadataArtwork = folderArtwork;
                }
            }
        }
        // Reached with null only after every source failed, so the next call for this id skips
        // them all unless an override path is set.
        if (metadataArtwork == null) {
            failedIds.add(imageInput.id);
        }
        return metadataArtwork;
    }
}
