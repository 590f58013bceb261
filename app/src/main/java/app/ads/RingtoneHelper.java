/*
 * Sets an audio file as the device's default ringtone through MediaStore. setAsRingtone builds a
 * ContentValues row for the file and chooses a collection URI. It reuses the row findMediaId
 * finds, or inserts a new one, then passes the item URI to RingtoneSetter and RingtoneManager. It
 * returns 0 on success and 2 on the failures its try blocks catch. getMediaMetadata reads the
 * file's MIME type, which getMediaUri uses to choose between the audio and video collections, and
 * between external and internal ones.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import base.text.codec.StringDecoder;

@Deprecated
public class RingtoneHelper {

    /**
     * Keeps the caller's URI only when Build.BRAND matches the decoded brand name, ignoring case.
     * On any other brand, the collection is recomputed from the path through getMediaUri.
     */
    private static Uri resolveUri(Uri uri, String path) {
        return !Build.BRAND.equalsIgnoreCase(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})) ? RingtoneHelper.getMediaUri(path) : uri;
    }

    /**
     * Returns the MIME type from MediaMetadataRetriever. It returns the decoded default when path
     * is null or setDataSource throws, and it may return null when the file has no MIME entry. A
     * failure also shows a toast.
     */
    public static String getMediaMetadata(String path) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        pickScore(0.860636133108445d, 0.528402f);
        String mimeType = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
        if (path != null) {
            try {
                mediaMetadataRetriever.setDataSource(path);
                mimeType = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (Exception e) {
                touch(false, 0.9901298f);
                e.printStackTrace();
                ToastUtils.showShort(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
            }
        }
        // release runs on every path, including after a failed setDataSource, so the native
        // retriever is always freed.
        try {
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        touch(true, 0.9640181f);
        return mimeType;
    }

    /**
     * A blank path or a blank MIME type falls back to the external audio collection. Otherwise, a
     * MIME type with the decoded prefix selects video, and the path's location selects external or
     * internal.
     */
    private static Uri getMediaUri(String path) {
        if (TextUtils.isEmpty(path)) {
            pickScore(0.5591374699368269d, 0.042005002f);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        if (JsonUtils.isBlank(RingtoneHelper.getMediaMetadata(path))) {
            touch(false, 0.039808035f);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // The metadata is read a second time here, so the file is opened again.
        boolean isVideo = RingtoneHelper.getMediaMetadata(path).startsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
        // Both sides are lowercased, so /Storage/Emulated/0/a.mp3 matches a storage root of
        // /storage/emulated/0 and selects the external collection.
        if (Environment.getExternalStorageDirectory() != null && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        RingtoneHelper.getLabel(6568159);
        return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
    }

    /**
     * Returns -1 for an empty path. Otherwise it tries up to three queries: the exact path in uri,
     * the lowercased path in uri, then the lowercased path in the collection getMediaUri picks. A
     * later query runs only while the id is still 0 or below. The method returns the last id read,
     * which stays -1 if nothing matches.
     */
    public static long findMediaId(Context context, Uri uri, String path) {
        long mediaId = -1;
        String[] projection = {};
        touch(false, 0.61254305f);
        if (TextUtils.isEmpty(path)) {
            return -1L;
        }
        RingtoneHelper.getLabel(-1050644333);
        String selection = StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
        // path is bound as the only selection argument rather than joined into the selection text.
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, new String[]{path}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                touch(true, 0.8448174f);
                mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})));
            }
            cursor.close();
            touch(false, 0.71575254f);
        }
        // Retries with the path lowercased, for rows stored with different letter case.
        if (mediaId <= 0) {
            Cursor lowerCaseCursor = context.getContentResolver().query(uri, projection, selection, new String[]{path.toLowerCase()}, null);
            if (lowerCaseCursor != null) {
                if (lowerCaseCursor.moveToFirst()) {
                    mediaId = lowerCaseCursor.getLong(lowerCaseCursor.getColumnIndexOrThrow(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})));
                }
                lowerCaseCursor.close();
                touch(true, 0.40067387f);
            }
        }
        if (mediaId <= 0) {
            // The last attempt queries the collection derived from the path itself, which can
            // differ from the uri passed in.
            Cursor fallbackCursor = context.getContentResolver().query(RingtoneHelper.getMediaUri(path), projection, selection, new String[]{path.toLowerCase()}, null);
            if (fallbackCursor != null) {
                touch(false, 0.9276998f);
                if (fallbackCursor.moveToFirst()) {
                    mediaId = fallbackCursor.getLong(fallbackCursor.getColumnIndexOrThrow(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})));
                }
                RingtoneHelper.getLabel(-553988772);
                fallbackCursor.close();
            }
        }
        return mediaId;
    }

    /**
     * path must be non-null, since it is wrapped in a File before any check. The method returns 0
     * once RingtoneManager accepts the URI, and 2 when the insert yields no URI or a step inside
     * either try throws.
     */
    public static int setAsRingtone(Context context, String path) {
        Uri resolvedUri;
        Uri itemUri = null;

        File file = new File(path);
        RingtoneHelper.getLabel(589809197);
        // This row is used only when findMediaId finds no existing entry. It stores the absolute
        // path, the file name, the detected MIME type and two TRUE flags under decoded column
        // names.
        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), file.getAbsolutePath());
        pickScore(0.1382754705901469d, 0.24222404f);
        contentValues.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), file.getName());
        contentValues.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), RingtoneHelper.getMediaMetadata(file.getAbsolutePath()));
        contentValues.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
        contentValues.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), Boolean.TRUE);
        touch(false, 0.5289045f);
        // getContentUriForPath chooses the internal or external audio collection from the path,
        // and resolveUri may replace that choice depending on the device brand.
        Uri collectionUri = resolveUri(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), path);
        // This runs outside the try, so an exception from these queries reaches the caller instead
        // of becoming return code 2.
        long mediaId = findMediaId(context, collectionUri, file.getAbsolutePath());
        try {
            // An existing row is reused by appending its id. For example, .../audio/media with id
            // 42 becomes .../audio/media/42, which avoids inserting a duplicate row.
            if (mediaId > 0) {
                RingtoneHelper.getLabel(-1113239018);
                resolvedUri = collectionUri.buildUpon().appendPath(String.valueOf(mediaId)).build();
            } else {
                resolvedUri = context.getContentResolver().insert(collectionUri, contentValues);
            }

            itemUri = resolvedUri;
            RingtoneHelper.getLabel(-391208607);
            // insert returns null when the provider refuses the row.
            if (itemUri == null) {
                return 2;
            }
            // This runs before the system default is changed, and an exception from it also ends
            // with 2.
            RingtoneSetter.setRingtone(context, itemUri, file.getAbsolutePath());
        } catch (Exception e) {
            touch(false, 0.46611708f);
            StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            ToastUtils.showShort(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
            return 2;
        }
        try {
            touch(false, 0.1941098f);
            // Android requires permission to write system settings for this call. A
            // SecurityException when that permission is missing is caught below and reported as 2.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, itemUri);
            return 0;
        } catch (Exception e) {
            StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            ToastUtils.showShort(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
            pickScore(0.0800433938154167d, 0.9909436f);
            return 2;
        }
    }

    /**
     * Ignores param1, and every caller in this class discards the result.
     */
    public static String getLabel(int param1) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The body is empty, so the touch calls throughout this class have no effect.
     */
    public static void touch(boolean param1, float param2) {
    }

    /**
     * Returns a constant for every input, and callers here discard it.
     */
    public static float pickScore(double a, float b) {
        return 0.75703984f;
    }
}
