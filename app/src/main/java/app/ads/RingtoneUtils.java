/*
 * Copies a local audio or video file into the device media store and makes that entry the default
 * phone ringtone. setAsRingtone and the deprecated showRingtoneDialog both first check the
 * write-settings permission through PermissionManager, and ask for it when it is missing. With the
 * permission, they call saveToMediaStore, which returns 0 on success or 2 on failure.
 * saveToMediaStore picks the Movies or Ringtones folder from the file suffix and calls
 * queryMediaId to reuse an entry with the same name in this app's subfolder, or inserts a new one.
 * It then streams the bytes in and passes the URI to RingtoneSetter and RingtoneManager.
 */
package app.ads;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telderix.xingyaolaidian.PermissionHelper;
import com.telderix.xingyaolaidian.ConfirmPopup2;
import com.telderix.xingyaolaidian.ConfirmPopup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import razerdp.basepopup.BasePopupWindow;

import app.base.util.common.StringUtils;
import app.ads.FileUtils;

import lib.text.codec.StringDecoder;

/**
 * 保存铃声到媒体库并设置为默认铃声
 */
public class RingtoneUtils {

    /**
     * 在后台保存文件到媒体库并设置为铃声，结果通过回调返回
     *
     * @param context
     * @param filepath 文件路径
     */
    public static void setAsRingtone(Context context, boolean isRingtone, String filepath, Runnable prepare, RingtoneCallback callback) {
        // When WRITE_SETTINGS is missing, the method only makes the request: callback is never
        // invoked for this call, and the cast there requires context to be an Activity.
        PermissionManager permissionManager = PermissionManager.getInstance();
        // 如果有系统设置权限（WRITE_SETTINGS），直接操作
        if (permissionManager.canWriteSettings(context)) {

            if (isRingtone) {
                // The media-store work runs on the IO thread pool, and onSuccess passes true only
                // when saveToMediaStore returned 0; with a null callback the result is dropped.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() throws Throwable {
                        return saveToMediaStore(context, filepath) == 0;
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                });
            } else {
                // When isRingtone is false, nothing is saved; at most the default-dialer prompt
                // appears, with no follow-up runnable.
                showPermissionPopup(context, null);
            }
        } else {
            // 如果没有系统设置权限，请求权限
            permissionManager.requestWriteSettings((Activity) context);
        }
    }

    /**
     * Runs saveToMediaStore on the calling thread, so file IO blocks the caller; its outcome
     * becomes the popup's success flag, and isRingtone false does nothing.
     */
    @Deprecated
    public static void showRingtoneDialog(Context context, boolean isRingtone, String filepath) {
        PermissionManager permissionManager = PermissionManager.getInstance();

        // 如果有系统设置权限，直接操作
        if (permissionManager.canWriteSettings(context)) {
            if (isRingtone) {
                new ConfirmPopup(context, saveToMediaStore(context, filepath) == 0, false).showPopupWindow();
            }
        } else {
            // 如果没有系统设置权限，请求权限
            permissionManager.requestWriteSettings((Activity) context);
        }
    }

    /**
     * Shows nothing, and runs no callback, when the app is already the default dialer.
     */
    private static void showPermissionPopup(Context context, Runnable callback) {
        if (!PermissionHelper.isDefaultDialer(context)) {
            // The lambda receives the user's choice: on confirm it requests the dialer role
            // (context must be an Activity) and sends an EventBuilder event; callback runs after
            // either choice.
            BasePopupWindow popup = new ConfirmPopup2(context, result -> {
                if (result) {
                    PermissionHelper.requestDefaultDialer((Activity) context);
                    EventBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                }
                if (callback != null) {
                    callback.run();
                }
            });
            popup.showPopupWindow();
        }
    }


    /**
     * Returns the id from the first matching row, or -1 when an argument is null or empty, the
     * query gives no cursor, or no row matches.
     */
    public static long queryMediaId(Context context, Uri mediaUri, String filename) {
        if (context == null ||
                context.getContentResolver() == null ||
                mediaUri == null ||
                StringUtils.isEmpty(filename)) {
            return -1;
        }

        // 查询媒体库是否存在以前保存的相同名称文件
        String[] projection;
        String filter;
        String[] selectionArgs;
        String typeDir;
        // Uses the same suffix rule as saveToMediaStore, so the lookup searches the same folder
        // the insert writes to.
        if (filename.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            typeDir = Environment.DIRECTORY_MOVIES;
        } else {
            typeDir = Environment.DIRECTORY_RINGTONES;
        }
        // From Android 10 the match uses two arguments, a relative folder and the file name; for a
        // non-video "a.mp3" in package com.example.app they are "Ringtones/com.example.app/" and
        // "a.mp3".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            projection = new String[]{};
            filter = StringDecoder.decode(new byte[]{}, new byte[]{});
            String canonicalBasePath = typeDir + File.separator + context.getPackageName() + File.separator;
            selectionArgs = new String[]{
                    canonicalBasePath,
                    filename
            };
        } else {
            // Before Android 10 there is a single argument, the absolute path, for example the
            // public Ringtones directory plus "/com.example.app/a.mp3".
            projection = new String[]{};
            filter = StringDecoder.decode(new byte[]{}, new byte[]{});
            String canonicalBasePath = Environment.getExternalStoragePublicDirectory(typeDir).getAbsolutePath() + File.separator;
            String filePath = canonicalBasePath + context.getPackageName() + File.separator + filename;
            selectionArgs = new String[]{filePath};
        }
        long id = -1;
        // No sort order is given, so when duplicates exist, whichever row the provider returns
        // first supplies the id.
        Cursor cursor = context.getContentResolver().query(mediaUri, projection, filter, selectionArgs, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            cursor.close();
        }
        return id;
    }

    /**
     * Gets true only when saveToMediaStore returned 0.
     */
    public interface RingtoneCallback {
        void onResult(boolean success);
    }


    /**
     * 保存文件到媒体库并设置为默认铃声
     *
     * @param filepath 本地文件路径
     * @return 错误代码值（0：一切顺利；2：参数无效、写入媒体库或设置铃声时出错）
     */
    public static int saveToMediaStore(Context context, String filepath) {
        // Only two codes ever come back: 0 when every step succeeds, and 2 for any failure.
        if (StringUtils.isEmpty(filepath) || context == null) {
            return 2;
        }
        File file = new File(filepath);
        // isVideo selects the Video or Audio collection, the Movies or Ringtones folder and the
        // type value; only audio entries also get the two boolean flags set to true.
        boolean isVideo = filepath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContentValues newValues = new ContentValues();
        // 针对Android 10 以下版本的处理
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Before Android 10 the app subfolder is created first, because the stored value is
            // the absolute target path the file will live at.
            FileUtils.createDirs(Environment.getExternalStoragePublicDirectory(isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + context.getPackageName());
            newValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStoragePublicDirectory(isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES).getAbsolutePath() + File.separator + context.getPackageName() + File.separator + file.getName());
            //针对Android 10 以上版本的处理
        } else {
            // From Android 10 only a relative folder ending in a separator is stored, and the
            // provider decides the actual location.
            newValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (isVideo ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_RINGTONES) + File.separator + context.getPackageName() + File.separator);
        }
        newValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), file.getName());
        newValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isVideo ? StringDecoder.decode(new byte[]{68, -75, 86, -71, 93, -13, 95, -84, 6}, new byte[]{}) : StringDecoder.decode(new byte[]{-116, -52, -119, -48, -126, -106, -116, -40, -114}, new byte[]{}));
        if (!isVideo) {
            newValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            newValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        Uri contentUri;
        if (isVideo) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        } else {
            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        Uri insertUri;
        try {
            // When an entry with this name already exists, its URI is reused and newValues is not
            // written, so old metadata stays and only the bytes are replaced.
            long existId = queryMediaId(context, contentUri, file.getName());
            if (existId != -1) {
                insertUri = ContentUris.withAppendedId(contentUri, existId);
            } else {
                insertUri = context.getContentResolver().insert(contentUri, newValues);
            }
            // insert can return null, which is treated as failure before any stream is opened.
            if (insertUri == null) {
                return 2;
            }
            // 拷贝文件数据流到媒体库
            OutputStream os = context.getContentResolver().openOutputStream(insertUri);
            // From API 26, Files.copy streams the whole file; the finally closes os whether or not
            // the copy succeeded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    if (os != null) {
                        Files.copy(file.toPath(), os);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return 2;
                } finally {
                    if (os != null) {
                        os.close();
                    }
                }
            } else {
                // Older releases copy by hand; if opening the input fails, os is closed and the
                // exception goes to the outer catch, which shows a toast and returns 2.
                FileInputStream is;
                try {
                    is = new FileInputStream(file);
                } catch (IOException e) {
                    if (os != null) {
                        os.close();
                    }
                    throw e;
                }
                try {
                    if (os != null) {
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        while (true) {
                            // read returns -1 at end of stream; the > 0 test also stops the loop
                            // on a zero-length read.
                            if (!((len = is.read(buffer)) > 0)) break;
                            os.write(buffer, 0, len);
                        }
                        os.flush();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return 2;
                } finally {
                    // Failures while closing are only logged and do not change the result.
                    try {
                        is.close();
                        if (os != null) {
                            os.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // RingtoneSetter gets both the media URI and the absolute source path; any exception
            // in this block shows a short toast with its message and returns 2.
            RingtoneSetter.setRingtone(context, insertUri, file.getAbsolutePath());
        } catch (Exception e) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return 2;
        }
        // 设置为默认铃声
        try {
            // Sets the system default ringtone to the same URI, which needs WRITE_SETTINGS; a
            // failure shows a toast and returns 2 even though the file is already stored.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, insertUri);
        } catch (Exception e) {
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            return 2;
        }
        return 0;
    }
}
