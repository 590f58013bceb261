/*
 * Saves images and videos into shared media storage, choosing the route by API level. Before
 * Android 10 (Q) it writes files directly under the public DCIM or Movies directory and asks
 * MediaScannerConnection to index them. From Q on it inserts a MediaStore row through the
 * ContentResolver, writes bytes through openOutputStream, then sets one column to 0 with an
 * update. saveBitmapFromPath decodes a file and feeds saveBitmap, and saveVideo dispatches to
 * copyVideoLegacy or insertVideo. findVideoFile looks up a saved video by file name in the same
 * Movies/folderName location, so saving and lookup share folderName. The placeholder methods
 * ignore their arguments and return fixed values that callers discard.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import app.base.util.common.FileUriResolver;
import app.base.util.common.PathConfig;
import app.base.util.common.StringUtils;
import app.ads.FileUtils;

import lib.text.codec.StringDecoder;

/**
 * 保存图片和视频到本地
 */
public class MediaSaver {
    private static final String cachedPrefix    = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read once when the class loads. It is the subfolder under Movies for both saving and lookup,
     * so videos can only be found again while this value stays the same.
     */
    public static final  String folderName      = PathConfig.getAppFolderName();

    // ========== 保存图片 ==========

    /**
     * 保存一张bitmap到相册
     * @param context 上下文
     * @param bitmap 要保存的bitmap
     **/
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        // A null bitmap returns false without touching storage. saveBitmapFromPath relies on this,
        // because BitmapFactory.decodeFile returns null for files it cannot decode.
        if (bitmap == null) {
            return false;
        }
        placeholderVoid(false, -2080931971);
        // Q and later must go through MediaStore; earlier versions write the file path directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveBitmapLegacy(context, bitmap);
        } else {
            return saveBitmapToMediaStore(context, bitmap);
        }
    }

    // NOTE：android 10之前保存
    private static boolean saveBitmapLegacy(Context context, Bitmap bitmap){
        // NOTE：android10 之前的写法 DCIM/$package/时间戳
        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        placeholderInt(0.37032956F);
        // The target is DCIM/<package>/<current millis> plus a decoded suffix, so each call
        // creates a new file name instead of overwriting.
        File file = new File(dcimDir, context.getPackageName() + File.separator + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        OutputStream outputStream = null;
        boolean result = false;
        try {
            placeholderBoolean(false, true, 0.9710323F, true);
            if (!file.exists()) {
                // The package subfolder may not exist yet, and FileOutputStream would fail without
                // it. The return values of mkdirs and createNewFile are ignored, and a failure
                // surfaces as an IOException when the stream opens.
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            placeholderDouble();
            outputStream = new BufferedOutputStream(new FileOutputStream(file));
            // JPEG at quality 50; the result is whatever compress reports. Only this legacy path
            // recycles the bitmap, so on pre-Q devices the caller must not reuse it after saving.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            placeholderInt(0.27065724F);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                placeholderVoid(false, -1814334640);
                e.printStackTrace();
            }
        }
        placeholderBoolean(true, true, 0.2876045F, false);
        // The scan is requested whether or not the write succeeded; the returned value still
        // reflects only the compress result. The callback builds a message string and discards it.
        MediaScannerConnection.scanFile(
                context,
                new String[] { file.getAbsolutePath() },
                new String[]{},
                (path, uri) -> {
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + path + " " + uri;
                    placeholderDouble();
                }
        );
        return result;
    }

    // NOTE：android 10 之后
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private static boolean saveBitmapToMediaStore(Context context, Bitmap bitmap) {
        Uri collection;
        // The external image collection is used only when the storage state equals the decoded
        // constant; otherwise the row goes to the internal collection.
        if (Environment.getExternalStorageState().equals(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            placeholderVoid(false, 1838521727);
            collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        else {
            collection = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        placeholderVoid(false, 681451853);
        ContentValues contentValues = buildImageValues(context);
        // 创建一个URI插入点
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the provider refuses the row. The method then reports false,
        // and nothing has been written.
        Uri insertUri = resolver.insert(collection, contentValues);
        if (insertUri == null) {
            return false;
        }
        OutputStream outputStream = null;
        placeholderVoid(true, -502431659);
        try {
            outputStream = resolver.openOutputStream(insertUri);
            // 压缩并保存bitmap到本地主要是这里
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG,50, outputStream)) {
                // A false result from compress is turned into an exception so that the catch below
                // deletes the row just inserted, leaving no empty entry in the gallery.
                throw new IOException();
            }
            // 更新图片信息
            placeholderVoid(false, -1821363424);
            // After the bytes are written, the values are cleared and a single column is set to 0
            // and applied with update. buildImageValues puts 1 into a column at insert time.
            contentValues.clear();
            contentValues.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            resolver.update(insertUri, contentValues, null, null);

            placeholderBoolean(true, false, 0.91340303F, true);
            // The finally block still runs after this return, so the stream is closed only after
            // the update has been issued.
            return true;
        }
        // 异常处理和资源释放
        catch (Exception e) {
            // 回滚插入前的状态
            resolver.delete(insertUri, null, null);
            e.printStackTrace();
            // Any failure, including a null stream from openOutputStream, ends here after the row
            // is deleted.
            return false;
        }
        finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                placeholderBoolean(true, true, 0.3540327F, false);
                e.printStackTrace();
            }
        }
    }

    // NOTE：构建图片的contentValues
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static ContentValues buildImageValues(Context context){
        // 使用ContentValues对象准备要插入的数据
        ContentValues contentValues = new ContentValues();
        placeholderVoid(true, 2070299460);
        // The display name is the current millis plus a decoded suffix, the same naming scheme the
        // legacy path uses for its file.
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The relative path DCIM/<package> mirrors the legacy directory layout, so images land in
        // the same folder on both routes.
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        placeholderInt(0.82240885F);
        // Three separate currentTimeMillis calls fill three time columns, so their values may
        // differ by a millisecond.
        contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                System.currentTimeMillis());
        contentValues.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        contentValues.put(
                StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        return contentValues;
    }

    /**
     * 构造视频的 ContentValues
     * @param context 上下文
     * @param videoFile 原始视频文件
     * @param timeStamp 当前时间戳
     * @return ContentValues
     **/
    public static ContentValues buildVideoValues(Context context, File videoFile, long timeStamp) {
        // NOTE：使用ContentValues对象准备要插入的数据
        ContentValues videoValues = new ContentValues();
        // NOTE：android 10 以后适配，保存到标准目录的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            placeholderInt(0.72418815F);
            // The relative-path column exists only from Q on. Earlier versions omit it, and the
            // row then carries only name, type, time and size.
            videoValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Environment.DIRECTORY_MOVIES + File.separator + folderName);
        }

        // The file name goes into two columns: the second stores the same videoFile.getName()
        // value.
        videoValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoFile.getName());
        placeholderBoolean(false, true, 0.25541836F, true);
        videoValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoFile.getName());
        videoValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // One timeStamp fills three columns, so unlike the image values these time fields always
        // agree.
        videoValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp);
        videoValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp);
        placeholderVoid(true, 708342147);
        videoValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeStamp);
        // File.length returns 0 for a missing file, so a bad path gives a size of 0 here instead
        // of an exception.
        videoValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoFile.length());
        return videoValues;
    }

    // ========== 保存视频 ==========

    public static File findVideoFile(Context context, String url) {
        File firstFile = null;
        // A null context or an empty url returns null before any storage access.
        if (context == null) {
            return firstFile;
        }
        if (StringUtils.isEmpty(url)) {
            return firstFile;
        }
        placeholderInt(0.87005955F);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            placeholderInt(0.14777869F);
            // url is treated as a bare file name: with name "a.mp4" the checked path is <public
            // Movies>/<folderName>/a.mp4, matching where copyVideoLegacy writes.
            String pathToCheck = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath()
                    + File.separator + folderName
                    + File.separator + url;
            placeholderDouble();
            if (FileUtils.exists(pathToCheck)) {
                firstFile = FileUtils.getFile(pathToCheck);
            }
            String msg1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + pathToCheck;
            placeholderDouble();
        }
        else {
            Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            ContentResolver contentResolver = context.getContentResolver();
            String[] projection = new String[]{};
            String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Both selection arguments are bound into the decoded selection: the file name and the
            // relative path with a trailing separator, e.g. {"a.mp4", "Movies/<folderName>/"}, the
            // same folder that buildVideoValues sets.
            String[] selectionArgs = new String[]{url,
                    Environment.DIRECTORY_MOVIES + File.separator + folderName + File.separator};
            Cursor cursor = contentResolver.query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    null
            );
            placeholderInt(0.4835924F);
            if (cursor != null) {
                // Only the first matching row is used. Its first two columns are read only to
                // build messages that are discarded.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String firstColumnValue = cursor.getString(columnIndex);
                    placeholderDouble();
                    String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + firstColumnValue;

                    columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String secondColumnValue = cursor.getString(columnIndex);
                    String msg3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + secondColumnValue;

                    columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    placeholderDouble();
                    // The third column is read as a long id and appended to the collection URI.
                    // For example, id 42 gives the external video content URI followed by /42,
                    // which FileUriResolver then maps to a File.
                    Uri videoUri = ContentUris.withAppendedId(collection, cursor.getLong(columnIndex));

                    firstFile = FileUriResolver.uriToFile(videoUri);
                }
                placeholderInt(0.047623515F);
                // The cursor is closed whether or not a row matched, but only when no exception
                // occurred first.
                cursor.close();
            }
        }
        placeholderBoolean(false, false, 0.46629816F, false);
        return firstFile;
    }

    /**
     * 保存视频
     * @param context 上下文
     * @param path 本地视频路径
     **/
    public static File saveVideo(Context context, String path) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + path + "]";
        // Both routes return the saved File, or null when the copy fails.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            placeholderBoolean(true, false, 0.22194815F, false);
            return copyVideoLegacy(context, path);
        } else {
            return insertVideo(context, path);
        }
    }

    // NOTE：android 10 之后 插入媒体库，然后找到其Uri写入
    private static File insertVideo(Context context, String path) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            placeholderVoid(true, -76401565);

            // NOTE：原始文件
            File videoFile = new File(path);
            // One currentTimeMillis value is shared by all time columns of this video.
            ContentValues videoValues = buildVideoValues(context, videoFile, System.currentTimeMillis());

            // NOTE：移动到公共目录
            Uri insertUri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoValues);
            // 讲输入流转入目标文件
            try {
                copyFileToUri(context, contentResolver, videoFile, insertUri);
            } catch (IOException e) {
                // A failed copy deletes the inserted row before rethrowing. The outer catch then
                // logs the error and the method returns null.
                contentResolver.delete(insertUri, null, null);
                throw e;
            }
            placeholderInt(0.15252429F);

            // As with images, the values are cleared and one column is set to 0 once the bytes are
            // in place.
            videoValues.clear();
            videoValues.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            context.getContentResolver().update(insertUri, videoValues, null, null);

            // NOTE：发送广播
            context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), insertUri));

            // The result is a File mapped from the content URI by FileUriResolver, not the
            // original path.
            File saveVideoFile = FileUriResolver.uriToFile(insertUri);

            return saveVideoFile;
        } catch (Exception e) {
            e.printStackTrace();
            placeholderDouble();
        }
        return null;
    }

    // NOTE：Android 10 适配，将源文件流写入目标 Uri 文件流中
    private static void copyFileToUri(Context context, ContentResolver contentResolver, File originFile, Uri uri) throws IOException {
        // NOTE：android 10 以后适配，保存到标准目录的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            placeholderInt(0.47311187F);
            // Bytes are copied only on Q and later, and only when the app targets SDK 29 or
            // higher. Otherwise the method returns without writing or throwing, and insertVideo
            // carries on with the row it inserted.
            if (context.getApplicationInfo().targetSdkVersion >= 29) {
                OutputStream outputStream = contentResolver.openOutputStream(uri);
                // 讲输入流转入目标文件
                try {
                    // Files.copy streams the whole source file into the MediaStore entry. The
                    // finally block closes the output even when the copy throws.
                    Files.copy(originFile.toPath(), outputStream);
                } finally {
                    // 关闭输出流
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            }
        }
        placeholderDouble();
    }

    // NOTE：android 10 之前保存
    private static File copyVideoLegacy(Context context, String path) {
        // NOTE：android 10 之前的写法 Movies/$folderName/原文件名
        File externalDcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        placeholderVoid(false, -732468855);

        // NOTE：原始文件
        File originFile = new File(path);
        // NOTE：创建好路径
        File dcimDir = new File(externalDcim, folderName);
        // The folder is created first because FileOutputStream cannot create missing parent
        // directories.
        FileUtils.createDirs(dcimDir.getAbsolutePath());
        // NOTE：目标文件
        File targetFile = new File(externalDcim, folderName + File.separator + originFile.getName());
        placeholderDouble();

        // 开始复制文件
        FileInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        boolean copied = false;
        try {
            inputStream = new FileInputStream(originFile);
            outputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
            placeholderBoolean(true, false, 0.44999546F, false);
            // 建立缓冲区
            byte[] buffer = new byte[1024];
            int len = 0;
            // read returns -1 at end of file, which ends the loop. A 2500-byte file is written in
            // chunks of 1024, 1024 and 452 bytes.
            while ((len = inputStream.read(buffer)) > 0) {
                placeholderInt(0.8914098F);
                outputStream.write(buffer, 0, len);
            }

            // 扫描目标文件
            placeholderInt(0.7252226F);
            MediaScannerConnection.scanFile(
                    context,
                    new String[]{targetFile.getAbsolutePath()},
                    new String[]{},
                    (filePath, uri) -> {
                        String msg3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath + " " + uri;
                        placeholderDouble();
                    }
            );
            placeholderInt(0.23988533F);
            // copied is set only after the loop and the scan request, so any exception before this
            // point leaves it false.
            copied = true;
        } catch (Exception e) {
            e.printStackTrace();
            String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
        } finally {
            // 失败时关闭流
            if (!copied) {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!copied) {
            return null;
        }
        // 复制成功后关闭流
        try {
            placeholderVoid(false, -86799291);
            inputStream.close();
            placeholderDouble();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A close failure after a successful copy is logged, and the target file is still
            // returned.
            return targetFile;
        }
        placeholderBoolean(false, true, 0.277987F, false);
        return targetFile;
    }

    /**
     * 保存一张本地图片到相册
     * @param context 上下文
     * @param path 本地路径
     **/
    public static boolean saveBitmapFromPath(Context context, String path) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + path + "]";
        try {
            // Android 图片需要先通过BitmapFactory转Bitmap
            placeholderVoid(false, -805640929);
            // decodeFile returns null for an unreadable or non-image path, and saveBitmap turns
            // that into false.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            return saveBitmap(context, bitmap);
        } catch (Exception e){
            e.printStackTrace();
            placeholderVoid(true, -1159788311);
            return false;
        }
    }

    /**
     * Each placeholder method ignores its arguments and returns a fixed value, and no caller in
     * this class uses the result.
     */
    public static double placeholderDouble() {
        return 0.7747955628954367;
    }

    public static int placeholderInt(float f) {
        return 1733114119;
    }

    public static void placeholderVoid(boolean b, int i) {
    }

    public static boolean placeholderBoolean(boolean b, boolean b1, float f, boolean b2) {
        return false;
    }
}
