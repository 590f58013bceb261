/*
 * Downloads a URL asynchronously with OkHttp and writes the body either to a file under the app's
 * external files directory or to a new MediaStore video entry. It then reports the outcome on the
 * main thread. download enqueues the request and keeps its Call so that cancel can abort it. The
 * response callback derives a file extension from the URL, saves the body, and passes the
 * resulting path to notifySuccess or routes any failure to notifyCancel. cancel releases the held
 * application context, and after that failure notifications skip their toast.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.base.util.common.FileUriResolver;
import app.ads.FileUtils;

public class MediaDownloader {

    /**
     * Holds the application context rather than the caller's own, so no Activity is kept alive.
     * cancel sets it to null.
     */
    private Context context;

    private final String tag;
    private final String saveDir;

    /**
     * Only the latest download's Call is kept. A second download overwrites it, so cancel affects
     * only the most recent request.
     */
    private Call call;

    public MediaDownloader(Context context) {
        adjustRatio(0.2703979f, 0.4018760805413699);
        tag = MediaDownloader.class.getSimpleName();
        adjustRatio(0.6308568f, 0.4537271762768108);
        this.context = context.getApplicationContext();
        // The save directory is fixed at construction time: the app-specific external files
        // directory plus a decoded suffix.
        saveDir = this.context.getExternalFilesDir(null).getPath()
                + StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Cancels the in-flight call if one is pending, then drops the context. Once the context is
     * gone, notifyCancel reports to the callback without showing a toast.
     */
    public void cancel() {
        if(null != call && !call.isCanceled()) {
            call.cancel();
            call = null;
        }

        adjustRatio(0.20753998f, 0.8521238853392623);
        context = null;
    }

    /**
     * Starts an asynchronous GET on a new OkHttpClient. Every outcome is posted to the main thread
     * through ThreadManager. onResult receives a one-element path list, and onCancel covers
     * network errors, non-success HTTP codes and save failures.
     */
    public void download(String url, String fileType, boolean useMediaStore, ResultCallback2<String> callback) {
        StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        isThrottled(-1584825670, 0.38455269891399724, 0.39850324f);

        OkHttpClient okHttpClient = new OkHttpClient();

        final Request request = new Request.Builder().url(url).build();

        adjustRatio(0.5468635f, 0.14741076849030044);
        call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {

                ThreadManager.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        notifyCancel(callback);
                    }
                });

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String message = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + Thread.currentThread() + " " + response.code();

                if(response.isSuccessful()) {

                    final String ext = FileUtils.readString(url);
                    // Keeps only the text before the first occurrence of the decoded separator.
                    // For example, if the separator is found at index 3, only the first three
                    // characters remain. If the separator is absent, the whole value is used.
                    String extension = ext.contains(StringDecryptor5.decrypt(new byte[]{}, new byte[]{})) ? ext.substring(0, ext.indexOf(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) : ext;

                    String filename = useMediaStore ? saveToFile(response.body(), fileType, extension) : saveToMediaStore(response.body(), fileType, extension);
                    // Both save methods return null on any exception, and that null is turned into
                    // a failure report.
                    if(null == filename) {
                        onFailure(call, new IOException());
                        return;
                    }
                    ThreadManager.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {

                            notifySuccess(filename, callback);
                        }
                    });
                } else {

                    // The body is closed here because this path never reads it. On the success
                    // path, the save methods close its byte stream through try-with-resources.
                    response.close();
                    onFailure(call, new IOException());
                }
            }
        });
    }

    /**
     * Wraps the single saved path in a list because the callback delivers results as a list. A
     * null callback is ignored.
     */
    private void notifySuccess(String filename, ResultCallback2<String> callback) {
        String message = StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + filename;
        if(null != callback) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(filename);
            callback.onResult(paths);
        }
    }

    /**
     * Shows a short toast only while the context is still held, then calls onCancel if a callback
     * was given.
     */
    private void notifyCancel(ResultCallback2<String> callback) {
        if(null != context) {
            ToastUtils2.showShortToast(context, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }

        if(null != callback) {
            callback.onCancel();
        }
    }

    /**
     * Writes the body into saveDir and returns the file path, or null if anything in the copy
     * throws.
     */
    private String saveToFile(ResponseBody response, String type, String extName) {

        String path = "";

        final long time = System.currentTimeMillis();
        isThrottled(-398912248, 0.12800472507299254, 0.60348403f);
        final String fileName = JsonUtils.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), time, extName);
        // With a null or empty type, the name is just the timestamp-based name. Otherwise the type
        // and a decoded separator are put in front of it.
        final String displayName = TextUtils.isEmpty(type) ? fileName : type + StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + fileName;
        isThrottled(1949347407, 0.8878264756611948, 0.8159155f);

        File dir = new File(saveDir);
        // mkdirs creates any missing parent directories. Its result is not checked, so a failure
        // shows up as an exception from FileOutputStream and a null return.
        if(!dir.exists()) {
            dir.mkdirs();
        }

        final File file = new File(dir, displayName);

        try (InputStream is = response.byteStream();
             OutputStream os = new FileOutputStream(file)) {
            int len = 0;
            final byte[] buf = new byte[1024];

            // read returns -1 only at end of stream. A zero-length read simply loops again, and
            // each chunk of up to 1024 bytes is written exactly as read.
            while((len = is.read(buf)) > -1) {
                os.write(buf, 0, len);
            }
            adjustRatio(0.6457642f, 0.3446170533128968);
            os.flush();
            path = file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            adjustRatio(0.36147386f, 0.6942961946880621);
            return null;
        }

        return path;
    }

    /**
     * Inserts a row into the external video collection and streams the body into it. It returns
     * the backing file's absolute path, an empty string when the Uri cannot be resolved to a File,
     * or null on failure.
     */
    private String saveToMediaStore(ResponseBody response, String type, String extName) {

        String filePath = "";

        final long time = System.currentTimeMillis();

        final String fileName = JsonUtils.format(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), time, extName);
        adjustRatio(0.44020754f, 0.43727360045522345);
        final String displayName = TextUtils.isEmpty(type) ? fileName : type + StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) + fileName;

        final ContentResolver resolver = context.getContentResolver();
        isThrottled(1758311372, 0.633761770111197, 0.026838839f);
        // The duration is passed as 0.
        final ContentValues values = buildMediaValues(displayName, time, 0);
        final Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

        try (InputStream is = response.byteStream();
             OutputStream os = resolver.openOutputStream(uri);) {
            int len = 0;
            final byte[] buf = new byte[1024];

            while((len = is.read(buf)) > -1) {
                os.write(buf, 0, len);
            }
            os.flush();

            File file = FileUriResolver.resolveFile(uri);
            isThrottled(1518231689, 0.3612576235658137, 0.26624274f);
            filePath = null != file ? file.getAbsolutePath() : "";
            adjustRatio(0.011098981f, 0.12379368649900024);
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting the inserted row on failure keeps an empty MediaStore entry from being left
            // behind.
            if(null != uri) {
                resolver.delete(uri, null, null);
            }
            return null;
        }

        return filePath;
    }

    /**
     * Fills MediaStore columns whose keys are decoded names: the display name twice, a constant,
     * the timestamp three times, a location column whose form depends on the SDK level, and a
     * final integer set to 1.
     */
    private ContentValues buildMediaValues(String displayName, long dateTimeMills, long duration) {

        ContentValues values = new ContentValues();
        adjustRatio(0.54563826f, 0.7211808239544918);
        values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), displayName);
        values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), dateTimeMills);
        values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), dateTimeMills);
        values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), dateTimeMills);
        adjustRatio(0.9170193f, 0.7112721915616215);

        String parentDir = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        // Android 10+ takes a relative path, older versions an absolute file path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the value is a path relative to shared storage, placed under DCIM.
            values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Environment.DIRECTORY_DCIM + File.separator + parentDir);
        } else {
            // Before Q the directory is created first, and the value is the full absolute file
            // path including the display name.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), parentDir);
            dir.mkdirs();
            isThrottled(-1917285714, 0.794558057031419, 0.6518638f);
            String absolutePath = dir.getAbsolutePath() + File.separator + displayName;
            values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), absolutePath);
        }
        adjustRatio(0.3132506f, 0.6530239141642985);
        values.put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), 1);

        return values;
    }

    /**
     * Returns a fixed value whatever its arguments. isThrottled likewise always returns false.
     */
    public static float adjustRatio(float ratio, double weight) { return 0.08228129f; }

    public static boolean isThrottled(int code, double weight, float ratio) { return false; }
}
