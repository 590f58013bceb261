package core.common.base;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.NotificationTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import app.ads.ImageLoader2;
import app.ads.ImageRequestBuilder;

/**
 * The image loader that {@link app.ads.ImageLoader4} hands its work to: Glide.
 */
public class DefaultImageDelegate implements ImageLoader2 {

    /** The size of a request's quick preview, against the full image. */
    private static final float PREVIEW_SIZE = 0.1f;

    /** Loads the image into the cache ahead of its use, at the given size (a square's side). */
    @Override
    public void sendNotification(Context context, String url, int size) {
        Glide.with(context).load(url).preload(size, size);
    }

    /** Loads the image into a view of a notification's layout, and shows the notification again. */
    @Override
    public void updateNotification(Context context, int notifyId, @NonNull Notification notification,
                                   @NonNull RemoteViews remoteViews, int viewId, @NonNull String imagePath) {
        Glide.with(context.getApplicationContext()).asBitmap().load(imagePath)
                .into(new NotificationTarget(context, viewId, remoteViews, notification, notifyId));
    }

    /** Loads the request's image into its target, or else its view, or else the cache. */
    @Override
    public void startDownload(ImageRequestBuilder builder) {
        RequestManager manager = Glide.with(builder.getContext());
        Object source = builder.getUri() != null ? builder.getUri() : builder.getPath();
        RequestOptions options = builder.getPlaceholder() != null
                ? new RequestOptions().placeholder(builder.getPlaceholder())
                : new RequestOptions().placeholder(builder.getPlaceholderRes());
        options = options.fallback(builder.getFallbackRes()).error(builder.getFallbackRes());
        if (builder.getWidth() > 0 && builder.getHeight() > 0) {
            options = options.override(builder.getWidth(), builder.getHeight());
        }
        ImageRequestBuilder.Target<Bitmap> target = builder.getBitmapTarget();
        if (target != null) {
            RequestBuilder<Bitmap> request = manager.asBitmap().load(source).apply(options);
            (builder.isPreview() ? request.thumbnail(PREVIEW_SIZE) : request).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    target.onResourceReady(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    target.onLoadFailed(errorDrawable);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else if (builder.getView() != null) {
            RequestBuilder<Drawable> request = manager.load(source).apply(options);
            (builder.isPreview() ? request.thumbnail(PREVIEW_SIZE) : request).into(builder.getView());
        } else {
            manager.load(source).apply(options).preload();
        }
    }

    /** The cached file of the request's image, loading it first; null when it can't be had. */
    @Override
    public File getCacheFile(ImageRequestBuilder builder) {
        Object source = builder.getUri() != null ? builder.getUri() : builder.getPath();
        try {
            return Glide.with(builder.getContext()).downloadOnly().load(source).submit().get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(ImageView imageView, String url, int placeholderResId, int errorResId) {
        Glide.with(imageView).load(url).placeholder(placeholderResId).error(errorResId).into(imageView);
    }

    /**
     * Loads the image at the given size (0 keeps the view's), with its corners rounded by the
     * radius (0 leaves them square), showing the placeholder while it loads and the error image
     * when it fails.
     */
    @Override
    public void loadRoundImage(ImageView imageView, String url, int width, int height, int cornerRadius,
                               int placeholderResId, int errorResId) {
        RequestOptions options = new RequestOptions().placeholder(placeholderResId).error(errorResId);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (cornerRadius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(cornerRadius));
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
