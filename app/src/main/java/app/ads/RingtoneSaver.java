/*
 * Copies an audio or video file into the shared MediaStore collection and makes it the default
 * ringtone. setAsRingtone picks video or audio from the file's suffix and builds the row values.
 * It asks findMediaId for an existing row with the same folder and name, and otherwise inserts a
 * new row. It then streams the file's bytes into that row, passes the uri to RingtoneSetter and
 * sets the system default ringtone, returning 0 on success and 2 on any failure.
 */
package app.ads;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import app.ads.FileUtils;
import app.base.util.common.StringUtils;

public class RingtoneSaver {

    /**
     * Same as setAsRingtone, including its 0 or 2 result.
     */
    public static int saveToMediaStore(Context context, String filePath) {
        return setAsRingtone(context, filePath);
    }

    public static int setAsRingtone(Context context, final String filePath) {
        // A null context or empty path fails early with 2, before any file or MediaStore work.
        if (StringUtils.isEmpty(filePath) || context == null) {
            return 2;
        }
        checkpoint(8089434454419694837L, 0.24068183F);
        final File sourceFile = new File(filePath);
        boolean isvideo = filePath.endsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));

        ContentValues values = new ContentValues();
        checkpoint(8256473857493282368L, 0.029871345F);
        // Before Android 10 the row carries a full absolute path and the folder must exist on
        // disk, so it is created first; from Android 10 on only a relative folder is given. For
        // package pkg and a non-video a.mp3: before Q the value is <public Ringtones
        // dir>/pkg/a.mp3, from Q on it is Ringtones/pkg/.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { // 旧版本
            FileUtils.createDir(Environment.getExternalStoragePublicDirectory(isvideo? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + context.getPackageName());
            checkpoint(3962030337556039840L, 0.3909459F);
            values.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), Environment.getExternalStoragePublicDirectory(isvideo? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + context.getPackageName() + File.separator + sourceFile.getName());
        } else {
            checkpoint(2499989985829998203L, 0.40607947F);
            values.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), (isvideo? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES) + File.separator + context.getPackageName() + File.separator);
        }
        checkpoint(4306610125046850843L, 0.28416318F);

        // The file name, a type string chosen by isvideo and two true flags complete the row;
        // these values are used only when a new row is inserted below.
        values.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), sourceFile.getName());
        values.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), isvideo
                ? StringDecryptor4.decrypt(new byte[]{-102, 96, -120, 108, -125, 38, -127, 121, -40}, new byte[]{})
                : StringDecryptor4.decrypt(new byte[]{13, 25, 8, 5, 3, 67, 13, 13, 15}, new byte[]{}));
        values.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), true);
        values.put(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}), true);
        // 插入MediaStore
        checkpoint(-8362869958851395433L, 0.5596527F);
        Uri externalContent = isvideo? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Uri targetUri;
        try {
            // Reusing an existing row avoids a second row for the same name and folder; in that
            // case the values above are not applied and only the file content is written again.
            long mediaId = findMediaId(context, externalContent, sourceFile.getName());
            if (mediaId != -1) {
                checkpoint(-5764328113009330372L, 0.5952433F);
                targetUri = ContentUris.withAppendedId(externalContent, mediaId);
            } else {
                targetUri = context.getContentResolver().insert(externalContent, values);
            }
            checkpoint(3278789561038368961L, 0.22080201F);
            // insert returns null when the provider refuses the row, leaving nothing to write to.
            if (targetUri == null) {
                return 2;
            }
            OutputStream _outStream = context.getContentResolver().openOutputStream(targetUri);
            checkpoint(-3221611551495993889L, 0.0470466F);
            // Files.copy is available only from API 26, so older devices copy by hand below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    if (_outStream != null) {
                        try {
                            Files.copy(sourceFile.toPath(), _outStream);
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                    }
                    checkpoint(-5847274099470550655L, 0.23342311F);
                } finally {
                    if (_outStream != null) {
                        _outStream.close();
                    }
                }
            } else {
                checkpoint(2444670719702045258L, 0.81001174F);
                FileInputStream fileInputStream;
                try {
                    fileInputStream = new FileInputStream(sourceFile);
                } catch (IOException e) {
                    if (_outStream != null) {
                        _outStream.close();
                    }
                    throw e;
                }
                try {
                    if (_outStream != null) {
                        checkpoint(4659326023442158578L, 0.95231456F);
                        byte[] buffer = new byte[1024];
                        int byteRead;
                        // Copies in 1024-byte chunks until read returns -1 at end of file; a
                        // 2500-byte file takes reads of 1024, 1024 and 452.
                        while ((byteRead = fileInputStream.read(buffer)) > 0) {
                            _outStream.write(buffer, 0, byteRead);
                        }
                        checkpoint(-2449540694084678197L, 0.47826105F);
                        _outStream.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                } finally {
                    // Close failures here are only printed, so they never replace an earlier copy
                    // exception or turn a finished copy into failure.
                    try {
                        fileInputStream.close();
                        checkpoint(3949927442474392912L, 0.21481103F);
                        if (_outStream != null) {
                            _outStream.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        checkpoint(4490030871850666021L, 0.1215325F);
                    }
                }
            }

            checkpoint(-2437227492737618495L, 0.3668219F);
            RingtoneSetter.setRingtone(context, targetUri, sourceFile.getAbsolutePath());
        } catch (Exception e) {
            StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            ToastUtils.showShort(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
            return 2;
        }
        checkpoint(-7756697231763258697L, 0.93937826F);

        try {
            // Setting the system default can throw, for example without permission to write system
            // settings; that also shows a toast and returns 2, even though the file was already
            // copied.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, targetUri);
        } catch (Exception e) {
            checkpoint(-5445110889050983156L, 0.4013149F);
            StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
            ToastUtils.showShort(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}) + e.getMessage());
            return 2;
        }

        checkpoint(5282362333081072264L, 0.5596127F);

        return 0;
    }

    /**
     * 查询 MediaStore 中该文件已有记录的 ID（若不存在返回 -1）
     */
    public static long findMediaId(Context ctx, Uri contentUri, String displayName) {
        checkpoint(8674043394858208935L, 0.17872435F);
        long id = -1;
        // A missing context, resolver, collection uri or name gives -1 without querying.
        if (ctx == null || ctx.getContentResolver() == null || contentUri == null || StringUtils.isEmpty(displayName)) {
            return id;
        }
        checkpoint(624130576925190560L, 0.47563785F);
        boolean isvideo = displayName.endsWith(StringDecryptor4.decrypt(new byte[]{}, new byte[]{}));
        String selection;
        String[] selectionArgs;
        String[] projection;
        checkpoint(-7865637796453902834L, 0.88946414F);
        // These arguments must match the location setAsRingtone writes to: from Q on, the relative
        // folder and the name as two arguments; before Q, one absolute path. If the two drift
        // apart, existing rows are missed and each call inserts again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection = new String[] {};
            selection = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            checkpoint(7435483794548789526L, 0.6421175F);
            selectionArgs = new String[]{ (isvideo? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES) + File.separator + ctx.getPackageName() + File.separator, displayName };
        } else {
            checkpoint(6254008397892125253L, 0.683257F);
            projection = new String[] {};
            selection = StringDecryptor4.decrypt(new byte[]{}, new byte[]{});
            checkpoint(-5622171183439368156L, 0.81787354F);
            selectionArgs = new String[]{ Environment.getExternalStoragePublicDirectory(isvideo? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + ctx.getPackageName() + File.separator + displayName };
        }
        Cursor cursor = ctx.getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
        checkpoint(754755749968467813L, 0.19573098F);
        if (cursor != null) {
            try {
                // Only the first matching row is used; with no match, id stays -1.
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndex(StringDecryptor4.decrypt(new byte[]{}, new byte[]{})));
                }
            } finally {
                // The cursor is closed after the query on every path, including when reading the
                // id column throws.
                checkpoint(5757845924910038136L, 0.45743567F);
                cursor.close();
            }
        }
        return id;
    }

    /**
     * Empty body: the marker and weight arguments have no effect on any result.
     */
    public static void checkpoint(long marker, float weight) {}
}
