package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

/**
 * One image request for {@link ImageLoader4}: where the image comes from, where it goes (a view
 * or a target), its placeholder and fallback, and the size to load it at.
 */
public class ImageRequestBuilder {
    private final Context context;
    private final ImageView view;
    private final String path;
    private Uri uri;
    private Drawable placeholder;
    private int placeholderRes;
    private int fallbackRes;
    private int width;
    private int height;
    private boolean preview;
    private Target<Bitmap> bitmapTarget;

    /** What receives the loaded image when it goes to no view. */
    public interface Target<T> {
        void onLoadFailed(Drawable errorDrawable);

        void onResourceReady(T resource);
    }

    public ImageRequestBuilder(Context context, String path) {
        this.context = context;
        this.view = null;
        this.path = path;
    }

    public ImageRequestBuilder(ImageView view, String path) {
        this.context = view == null ? null : view.getContext();
        this.view = view;
        this.path = path;
    }

    public ImageRequestBuilder setFallbackRes(int fallbackRes) {
        this.fallbackRes = fallbackRes;
        return this;
    }

    public ImageRequestBuilder setOverrideSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /** Loads a small, quick preview first. */
    public ImageRequestBuilder setPreviewSize() {
        this.preview = true;
        return this;
    }

    public ImageRequestBuilder setBitmapTarget(Target<Bitmap> target) {
        this.bitmapTarget = target;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public ImageView getView() {
        return view;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public int getFallbackRes() {
        return fallbackRes;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isPreview() {
        return preview;
    }

    public Target<Bitmap> getBitmapTarget() {
        return bitmapTarget;
    }
}
