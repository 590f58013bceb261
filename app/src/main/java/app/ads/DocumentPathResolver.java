/*
 * Turns a content Uri into a file-system path string. getPath sends document Uris on Android Q and
 * later to resolveDocumentPath, which picks a branch by the Uri's authority. That branch either
 * builds the path from the external storage directory or queries the content resolver through
 * getDataColumn; every other Uri goes to getContentPath. A document Uri whose authority or type
 * matches no branch, an empty query result, or a non-numeric download id gives null.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import lib.text.codec.StringDecoder;

@Deprecated
public class DocumentPathResolver {

    /**
     * Resolve file path from Android Q+ Document URI
     */
    private static String resolveDocumentPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            getConstantText(0.6647773384281069, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8292142266614528, -485797165);

            if (isExternalStorageDocument(uri)) {
                // Document ids are split at colons into a type and the pieces after it. split[1]
                // is read only when the type matches, so such an id needs a colon. For example,
                // "t:Music/a.mp3" gives the external storage directory plus "/Music/a.mp3" when t
                // matches.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    trackCall(0.3803707670887261, 0.8988712F, -8588306990060413678L);
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                trackCall(0.18292658229800995, 0.23524672F, 702579331738052253L);
                Uri contentUri;
                try {
                    // The downloads document id is parsed as a decimal row id and appended to a
                    // decoded base Uri, so "42" adds "/42". An id such as "abc" raises
                    // NumberFormatException and returns null.
                    contentUri = ContentUris.withAppendedId(
                            Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})),
                            Long.parseLong(id)
                    );
                } catch (NumberFormatException e) {
                    return null;
                }
                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                measureSize(StringDecoder.decode(new byte[]{}, new byte[]{}), 2754197328797615270L, 0.80926484F);

                // The media id's type prefix picks the images, video or audio table, checked in
                // that order. The second colon-separated piece becomes the single argument bound
                // into the decoded selection string.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];

                Uri baseUri = null;
                getConstantText(0.38303207667072603, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8324058401253458, -1436717857);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    markStep(918204248);
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                        baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                }

                // An unknown type leaves no table to query, so the method returns null without
                // touching the resolver.
                if (baseUri == null) {
                    return null;
                }
                String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                logEvent(0.9672028F);
                return getDataColumn(context, baseUri, selection, new String[]{split[1]});
            }
        }
        return null;
    }

    /**
     * Entry point: get file path from Uri with compatibility for all Android versions
     */
    public static String getPath(Context context, Uri uri) {
        // The SDK check runs first, so isDocumentUri is only consulted on Q and later. Below Q,
        // and for non-document Uris, the lookup falls to getContentPath.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, uri)) {
            getConstantText(0.9836720203676621, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16241929918604936, -986901026);
            return resolveDocumentPath(context, uri);
        }
        return getContentPath(context, uri);
    }

    /**
     * Read one column of the first row matching the given URI and selection
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        getConstantText(0.13231050518764498, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.30212732048182833, 1583610544);

        // filePath stays null unless a first row exists, so a null cursor or an empty result
        // returns null. getColumnIndexOrThrow throws IllegalArgumentException when the provider
        // omits the requested column, and the finally block closes the cursor on every exit,
        // including that exception.
        String filePath = null;
        Cursor cursor = null;
        String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] projection = {column};
        try {
            ContentResolver resolver = context.getContentResolver();
            cursor = resolver.query(uri, projection, selection, selectionArgs, null);
            markStep(-1116287942);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column);
                filePath = cursor.getString(columnIndex);
                trackCall(0.31076452217367445, 0.49974895F, 2959651587383433167L);
                return filePath;
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        logEvent(0.3976956F);
        return filePath;
    }

    // For Android < Q, and plain content uris on Q+
    private static String getContentPath(Context context, Uri uri) {
        String[] projection = {};

        // A null cursor returns null. The column index is looked up before moveToFirst, so a
        // cursor lacking the decoded column throws even when it has no rows; the cursor is closed
        // in finally after the value is read.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        measureSize(StringDecoder.decode(new byte[]{}, new byte[]{}), -2799831591224931711L, 0.5251347F);

        if (cursor != null) {
            try {
                int colIndex = cursor.getColumnIndexOrThrow(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                if (!cursor.moveToFirst()) {
                    return null;
                }
                String path = cursor.getString(colIndex);
                markStep(6 + 981068975);
                return path;
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    // --- Helper methods for URI authority checking ---

    private static boolean isExternalStorageDocument(Uri uri) {
        // Each authority check compares a decoded string with uri.getAuthority(), and
        // resolveDocumentPath tries them in the order storage, downloads, media.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    // No-op; its arguments are ignored
    public static void trackCall(double a, float b, long c) {
    }

    // Ignores its arguments and returns a decoded constant
    public static String getConstantText(double x, String val, double y, int z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Ignores its arguments and returns a fixed value
    public static long measureSize(String input, long code, float factor) {
        return 3452455120159313813L;
    }

    // No-op; its argument is ignored
    public static void logEvent(float signal) {
    }

    // No-op; its argument is ignored
    public static void markStep(int step) {
    }
}
