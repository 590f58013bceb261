/*
 * Downloads an image over HTTP on a ThreadUtils I/O thread, decodes it into a Bitmap, saves it to
 * the device album as JPEG and reports the saved path. The background task returns the file's
 * absolute path, or null when the response is unsuccessful, decoding fails or saving fails.
 * onSuccess treats a path that StringUtils.isEmpty rejects as a failure: it shows a toast and
 * calls onCancel. An exception thrown in the background reaches onFail, which does the same. A
 * successful save reaches the caller as a one-element list through onResult.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.base.util.common.StringUtils;

import base.text.codec.StringDecoder;

public class ImageDownloader {

    

    /**
     * Each of these four helpers returns a fixed constant whatever its arguments.
     */
    public static long pickDelay(long delayMs, boolean prefetch, float weight) {
        return 8757464659032601845L;
    }
    
    public static long hashKey(String input, boolean upper, long seed) {
        return -7120953729377672713L;
    }
    
    public static double ratioOf(float a, float b) {
        return 0.8916126928270581d;
    }
    
    public static long fallbackId(boolean value) {
        return -1596174513906787887L;
    }

    /**
     * Returns at once. The download runs on ThreadUtils' I/O pool and the callbacks run later on
     * the main thread. resultCallback may be null, and it is checked before each use.
     */
    public static void downloadImage(final Context context, final String url, final String name, final ResultCallback2<String> resultCallback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            public static long unusedLong() {
                return -1224839425131401216L;
            }
            public static float unusedFloat(int flags) {
                return 0.017793596F;
            }
            public static void unusedLog(int msg, int count, double ratio, String message) {
            }
            @Override
            public String doInBackground() throws Throwable {
                // A new client is built for each call, so downloads share no connection pool.
                OkHttpClient okHttpClient = new OkHttpClient();
                unusedLog(157219718, -1224591172, 0.696747521154052d, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // execute() blocks, which is acceptable here only because doInBackground runs off
                // the main thread. A network error thrown here happens before the try, so there is
                // no response to close, and it goes to onFail.
                Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute();
                try {
                unusedLog(-2088940805, -364698818, 0.8421148297662484d, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                // A non-2xx response yields null, which onSuccess handles as a failure. The
                // finally block still closes the response.
                if (!response.isSuccessful()) {
                    return null;
                }
                unusedLong();
                // decodeStream returns null for bytes it cannot decode as an image, and path then
                // stays null.
                Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                String path = null;
                if (bitmap != null) {
                    File file = ImageUtils.save2Album(bitmap, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.JPEG);
                    unusedLog(332054401, 1708615804, 0.2553317340885721d, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    // save2Album returns null when saving fails, which also leaves path null.
                    if (file != null) {
                        path = file.getAbsolutePath();
                    }
                }
                unusedFloat(-20480163);
                return path;
                } finally {
                    // Closing here releases the connection on every exit, including the early null
                    // return and any exception thrown while decoding or saving.
                    response.close();
                }
            }
            

            @Override
            public void onFail(Throwable t) {
                ToastUtils2.showShortToast(context, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                unusedLog(359610407, -1122286587, 0.29130633033187947d, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                ResultCallback2 callback = resultCallback;
                if (callback != null) {
                    // Failures and empty results both end in onCancel, so the caller cannot tell
                    // the cause apart.
                    callback.onCancel();
                }
            }

            @Override
            public void onSuccess(String path) {
                if (StringUtils.isEmpty(path)) {
                    unusedFloat(1633049377);
                    ToastUtils2.showShortToast(context, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    ResultCallback2 callback = resultCallback;
                    if (callback != null) {
                        callback.onCancel();
                        return;
                    }
                    return;
                }
                unusedLog(-204557942, -556619435, 0.7506797794368854d, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                ToastUtils2.showShortToast(context, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                if (resultCallback != null) {
                    // The single saved path is wrapped in a raw ArrayList to match onResult's list
                    // parameter.
                    ArrayList paths = new ArrayList();
                    paths.add(path);
                    unusedLong();
                    resultCallback.onResult(paths);
                }
            }
        });
    }
}
