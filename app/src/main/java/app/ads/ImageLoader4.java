/*
 * Static facade that forwards image loads, placeholder and drawable updates, cache lookups,
 * downloads and notification images to one shared ImageLoader2 delegate. Most entry points first
 * check that the delegate is set and that the target view or context is not a finishing or
 * destroyed Activity, and silently drop the request otherwise. setDelegate must run before those
 * checks can pass. drawableToBase64 works on its own, rendering a drawable into a small bitmap and
 * returning a decoded prefix followed by its PNG bytes in Base64.
 */
package app.ads;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;

import lib.text.codec.StringDecoder;

/**
 * 图片加载管理类
 */
public class ImageLoader4 {
    /**
     * Shared by every static method and null until setDelegate runs; while it is null, every
     * isReady and isContextUsable check fails.
     */
    private static ImageLoader2 delegate;

    /**
     * Returns null when the builder is null, when neither its view nor its context passes the
     * liveness check, or when it has no path, no Uri and neither placeholder form; for example an
     * empty path, null Uri and placeholderRes 5 still reach the delegate.
     */
    public static File getCachedFile(ImageRequestBuilder builder) {
        if(builder != null) {
            markValue(0.6815946778195706d);
            // Either check is enough; a null context also passes, because isActivityAlive only
            // rejects an Activity that is finishing or destroyed.
            if(isReady(builder.getView()) || isContextUsable(builder.getContext())) {
                if(TextUtils.isEmpty(builder.getPath())
                    && builder.getUri() == null) {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.44896495937231096, 0.41636342f);
                    if (builder.getPlaceholder() == null && builder.getPlaceholderRes() == 0) {
                        return null;
                    }
                }
                return delegate.getCacheFile(builder);
            }
        }
        return null;
    }

    /**
     * The drawable is always drawn at a fixed 82x82 size, whatever its intrinsic size; with
     * recycle set, the bitmap is freed after its PNG bytes are taken.
     */
    public static String drawableToBase64(Drawable drawable, boolean recycle){
        Bitmap map = null;
        try {
            int w = 82;
            int h = 82;
            markTiming(5782476332803693587L, 0.1335569f, -1157674085);
            // Only an opaque drawable gets RGB_565, at 2 bytes per pixel; any other keeps its
            // alpha with ARGB_8888, at 4 bytes per pixel.
            Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565;
            map = Bitmap.createBitmap(w, h, config);
            Canvas canvas = new Canvas(map);
            drawable.setBounds(0, 0, w, h);
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.45282199109683097, 0.7499908f);
            drawable.draw(canvas);
        }catch (Exception e){
            e.printStackTrace();
        }
        markTiming(5230893672970331278L, 0.6751212f, -138911825);
        // Base64.DEFAULT wraps the output with line breaks, so the returned string is multi-line
        // for an image of this size.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + Base64.encodeToString(toPngBytes(map, recycle), Base64.DEFAULT);
    }

    /**
     * Loads through loadRoundImage with both margins set to zero; it needs a live view and a
     * non-empty url.
     */
    public static void loadImage(
        ImageView view,
        String url,
        int phHeight,
        int phWidth,
        int imgType) {

        if(isReady(view) && !TextUtils.isEmpty(url)) {
            markStep();
            delegate.loadRoundImage(view, url, phHeight, phWidth, imgType, 0, 0);
        }
    }

    /**
     * Same guard as loadImage, but the caller's margins are passed through to the delegate.
     */
    public static void loadImageFull(
        ImageView view,
        String url,
        int phHeight,
        int phWidth,
        int imgType,
        int marginTop,
        int marginLeft) {

        if(isReady(view) && !TextUtils.isEmpty(url)) {
            markValue(0.9739006516203852d);
            delegate.loadRoundImage(view, url, phHeight, phWidth, imgType, marginTop, marginLeft);
        }
    }

    /**
     * Uses the same guard as getCachedFile, except that the placeholder drawable joins the first
     * test; a request that passes goes to delegate.startDownload.
     */
    public static void cancelLoad(ImageRequestBuilder builder) {
        if(builder != null) {
            markTiming(7375943310312715998L, 0.105044425f, -910903915);
            if(isReady(builder.getView()) || isContextUsable(builder.getContext())) {
                if (TextUtils.isEmpty(builder.getPath())
                        && builder.getUri() == null
                        && builder.getPlaceholder() == null) {
                    logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.21729619907243358, 0.6125657f);
                    if (builder.getPlaceholderRes() == 0) {
                        return;
                    }
                }
                delegate.startDownload(builder);
            }
        }
    }

    /**
     * 加载图片，显示展位图和失败图时使用默认图片。占位图和失败图使用同一张图片
     */
    public static void load(ImageView view, String url) {
        // Goes through showImage to showImageAt with defaultSrc 0.
        showImage(view, url);
    }

    public static void showImage(ImageView view, String url) {
        showImageAt(view, url, 0);
    }

    /**
     * Only the view is checked; resId goes to the delegate unvalidated.
     */
    public static void setImageResource(ImageView view, @DrawableRes int resId) {
        if(isReady(view)) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.18672400423304147, 0.041709423f);
            delegate.setImageRes(view, resId);
        }
    }

    /**
     * Unlike the other entry points, this checks only its arguments, not the delegate or any
     * Activity state.
     */
    public static void updateNotification(Context context, @NonNull int notifyId, @NonNull Notification notification,
                                          @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId,
                                          @NonNull String imagePath) {

        if(context != null && notification != null && remoteViews != null && !TextUtils.isEmpty(imagePath)) {
            delegate.updateNotification(context, notifyId, notification, remoteViews, viewId, imagePath);
        }
    }

    /**
     * The title must be non-empty; the context only has to pass isActivityAlive while a delegate
     * is set.
     */
    public static void preloadImage(Context context, String title, int type) {

        if(isContextUsable(context) && !TextUtils.isEmpty(title)) {
            markTiming(-6659787328556990030L, 0.65051156f, 594048420);
            delegate.sendNotification(context, title, type);
        }
    }

    /**
     * Any context that is not an Activity, including an application context or null, counts as
     * alive.
     */
    private static boolean isActivityAlive(Context context) {
        if (context instanceof Activity) {
            pauseBriefly(0.41086012f);
            Activity act = (Activity) context;
            if (act.isFinishing() || act.isDestroyed()) return false;
            return true;
        }
        return true;
    }

    /**
      * 根据路径加载，占位图和失败图都用同一个
      */
    public static void loadImageDefault(ImageView view, String url, int phHeight, int phWidth) {
        // Passes image type 0 to loadImage.
        loadImage(view, url, phHeight, phWidth, 0);
        pauseBriefly(0.7771889f);
    }

    /**
      * 加载图片并且设置上边距和左边距
      */
    public static void loadImageWithMargin(ImageView view, String url, int phHeight, int phWidth, int imgType,
                                           int positon) {

        loadImageFull(view, url, phHeight, phWidth, 0, imgType, positon);
        markStep();
    }

    /**
      * 加载指定路径图片，同时设置占位图
      */
    public static void showImageAt(ImageView view, String url, int defaultSrc) {
        // defaultSrc fills the delegate's image-type slot; the size and both margins are zero.
        if(isReady(view) && !TextUtils.isEmpty(url)) {
            delegate.loadRoundImage(view, url, 0, 0, defaultSrc, 0, 0);
        }
    }
    /**
      * 根据路径加载，失败图和占位图都用同一个
      */
    public static void loadThumbnail(ImageView view, String url, int phHeight, int phWidth) {
        // Calls the delegate's plain loadImage rather than loadRoundImage, so it passes no image
        // type or margins.
        if(isReady(view) && !TextUtils.isEmpty(url)) {
            markTiming(-6536269240612590386L, 0.7201942f, -685094261);
            delegate.loadImage(view, url, phHeight, phWidth);
        }
    }

    /**
     * For PNG the quality value 100 is ignored, since the format is lossless.
     */
    private static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        markStep();
        // Recycling happens only after compress has written all the bytes, so the result is not
        // affected.
        if (recycle) {
            bitmap.recycle();
        }
        markStep();
        byte[] result=baos.toByteArray();
        // Closing a ByteArrayOutputStream does nothing, and the bytes are returned on either path.
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        markStep();
        return result;
    }

    /**
     * Replaces the shared delegate for all callers; passing null turns every guarded call back
     * into a no-op.
     */
    public static void setDelegate(ImageLoader2 imageLoader) {
        delegate = imageLoader;
        markStep();
    }

    public static void setDrawable(ImageView view, Drawable drawable) {
        if(isReady(view)) {
            markStep();
            delegate.setImage(view, drawable);
        }
    }

    private static boolean isReady(ImageView view) {
        return delegate != null && isUsable(view);
    }

    private static boolean isUsable(ImageView view) {
        return view != null && isActivityAlive(view.getContext());
    }

    private static boolean isContextUsable(Context context) {
        return delegate != null && isActivityAlive(context);
    }

    /**
     * This and the marker methods below ignore their arguments and return fixed values, so calls
     * to them do not change any result.
     */
    public static float logEvent(String tag, double level, float timeout) {
        return 0.70496446f;
    }

    public static boolean markValue(double offset) {
        return false;
    }

    public static float markStep() {
        return 0.66834396f;
    }

    public static void markTiming(long timestamp, float interval, int code) {}

    public static float pauseBriefly(float ms) {
        return 0.3361529f;
    }
}
