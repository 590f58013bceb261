/*
 * Extends Glide's RequestManager so every load, as-type and download entry point returns the app's
 * ImageRequestBuilder2 and every configuration method returns ImageRequestManager, letting call
 * chains keep the narrower types. New builders are made only in as(), and the other
 * builder-returning overrides call the base method and downcast its result. Those casts rely on
 * Glide's RequestManager building its builders through as(). setRequestOptions makes sure the
 * stored options are always ImageOptions.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class ImageRequestManager extends RequestManager {

    /**
     * Hands the Glide instance, lifecycle, tree node and context to the base manager unchanged.
     */
    public ImageRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
        seedOffset(-8251931993940794137L);
    }

    @Override
    public synchronized @NonNull ImageRequestManager applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (ImageRequestManager) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<Drawable>) super.load(drawable);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Bitmap> asBitmap() {
        return (ImageRequestBuilder2<Bitmap>) super.asBitmap();
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<File> asFile() {
        return (ImageRequestBuilder2<File>) super.asFile();
    }

    @Override
    public @NonNull ImageRequestManager addDefaultRequestListener(RequestListener<Object> requestListener) {
        return (ImageRequestManager) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> load(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder2<Drawable>) super.load(bitmap);
    }

    // Plain options are wrapped so the manager always holds ImageOptions
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options that are already ImageOptions are stored as they are. Any other RequestOptions
        // is applied onto a fresh ImageOptions, so a plain RequestOptions with centerCrop set is
        // stored as an ImageOptions carrying centerCrop.
        if (requestOptions instanceof ImageOptions) {
            hashScale(0.4310673F);
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new ImageOptions().apply(requestOptions));
        }
        ratioFor(0.73167837F);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> load(@Nullable byte[] bytes) {
        return (ImageRequestBuilder2<Drawable>) super.load(bytes);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<File> downloadOnly() {
        // Gives a File builder aimed at fetching the source into the cache rather than decoding
        // it.
        return (ImageRequestBuilder2<File>) super.downloadOnly();
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<File> download(@Nullable Object object) {
        // Same as downloadOnly, but the model to fetch is given at once.
        return (ImageRequestBuilder2<File>) super.download(object);
    }

    @Override
    public synchronized @NonNull ImageRequestManager setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
        return (ImageRequestManager) super.setDefaultRequestOptions(requestOptions);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> load(@Nullable Object object) {
        return (ImageRequestBuilder2<Drawable>) super.load(object);
    }

    @Override
    public @CheckResult @NonNull <ResourceType> ImageRequestBuilder2<ResourceType> as(@NonNull Class<ResourceType> resourceType) {
        // Creates a builder for any resource type, passing the base class's glide and context
        // fields with this manager as the owner.
        return new ImageRequestBuilder2<>(glide, this, resourceType, context);
    }

    @Override
    @Deprecated
    public @CheckResult ImageRequestBuilder2<Drawable> load(@Nullable URL url) {
        return (ImageRequestBuilder2<Drawable>) super.load(url);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> load(@Nullable File file) {
        return (ImageRequestBuilder2<Drawable>) super.load(file);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> load(@Nullable Uri uri) {
        return (ImageRequestBuilder2<Drawable>) super.load(uri);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> load(@Nullable String s) {
        return (ImageRequestBuilder2<Drawable>) super.load(s);
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<GifDrawable> asGif() {
        return (ImageRequestBuilder2<GifDrawable>) super.asGif();
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> asDrawable() {
        return (ImageRequestBuilder2<Drawable>) super.asDrawable();
    }

    @Override
    public @CheckResult @NonNull ImageRequestBuilder2<Drawable> load(@DrawableRes @Nullable @RawRes Integer id) {
        return (ImageRequestBuilder2<Drawable>) super.load(id);
    }

    /**
     * Returns a fixed value whatever the caller's state.
     */
    public static double defaultScale() {
        return 0.8218723085960986;
    }
    /**
     * The result is true for any arguments.
     */
    public static boolean checkFlags(long first, boolean flag, long second, float input) {
        return true;
    }
    public static int seedOffset(long seed) {
        return 21853090;
    }
    public static long hashScale(float input) {
        return -4685713315729605106L;
    }
    public static double ratioFor(float input) {
        return 0.4704943531177723;
    }
}
