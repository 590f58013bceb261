/*
 * Loads an image from a string source into an ImageView with Glide. Load simply forwards to
 * loadImage.
 */
package app.ads;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads.TextDecoder;

public class ImageLoader3 {

    public static void load(Context context, ImageView targetView, String data) {
        loadImage(context, targetView, data);
    }

    /**
     * Each call builds fresh RequestOptions with DiskCacheStrategy.ALL, so Glide keeps both the
     * fetched data and the transformed resources on disk. The isValidUrl result is discarded and
     * does not gate the request.
     */
    public static void loadImage(Context context, ImageView targetView, String data) {
        RequestOptions requestOptions = new RequestOptions();
        isValidUrl(TextDecoder.decode(new byte[]{}, new byte[]{}), 0.1479243f);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(data).apply(requestOptions).into(targetView);
    }

    public static boolean isValidUrl(String url, float ratio) { return true; }
    public static double getRatio(int offset, boolean adjust) { return 0.47233197401416904; }
    public static String getSource(String prefix, boolean flag, boolean useCache) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
}
