package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;
import java.util.List;

import app.image.loader.GlideManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestBuilder2<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{
    public ImageRequestBuilder2(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setPlaceholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.setPlaceholder(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> noTransition() {
        return (ImageRequestBuilder2<TranscodeType>) super.noTransition();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setFallback(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.setFallback(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder2<TranscodeType>) super.setListener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder2<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder2<TranscodeType> setOption(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder2<TranscodeType>) super.setOption(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestBuilder2<TranscodeType>) super.setCompressFormat(compressFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setPriority(@NonNull Priority priority) {
        return (ImageRequestBuilder2<TranscodeType>) super.setPriority(priority);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder2<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setTransitionOptions(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder2<TranscodeType>) super.setTransitionOptions(transitionOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setError(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.setError(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder2<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> centerCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder2<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setSkipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestBuilder2<TranscodeType>) super.setSkipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setTheme(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder2<TranscodeType>) super.setTheme(theme);
    }

    @NonNull
    @Override
    @SafeVarargs
    @CheckResult
    public final ImageRequestBuilder2<TranscodeType> thumbnails(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnails(thumbnails);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setAutoClone(boolean isAutoClone) {
        return (ImageRequestBuilder2<TranscodeType>) super.setAutoClone(isAutoClone);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setAnimate(boolean isAnimate) {
        return (ImageRequestBuilder2<TranscodeType>) super.setAnimate(isAnimate);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setTimeout(@IntRange(from = 0) int timeoutMs) {
        return (ImageRequestBuilder2<TranscodeType>) super.setTimeout(timeoutMs);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setDecodeFormat(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestBuilder2<TranscodeType>) super.setDecodeFormat(decodeFormat);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setTransformation(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.setTransformation(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> fitCenter() {
        return (ImageRequestBuilder2<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestBuilder2<TranscodeType>) super.setSizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setPlaceholderId(int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.setPlaceholderId(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setUri(@Nullable Uri uri) {
        return (ImageRequestBuilder2<TranscodeType>) super.setUri(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setSignature(@NonNull Key signature) {
        return (ImageRequestBuilder2<TranscodeType>) super.setSignature(signature);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setModel(@Nullable Object model) {
        return (ImageRequestBuilder2<TranscodeType>) super.setModel(model);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setFrameTime(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestBuilder2<TranscodeType>) super.setFrameTime(frameTimeMicros);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> onlyRetrieveFromCache() {
        return (ImageRequestBuilder2<TranscodeType>) super.onlyRetrieveFromCache();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setFallbackId(@DrawableRes int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.setFallbackId(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setThumbnailList(@Nullable List<RequestBuilder<TranscodeType>> list) {
        return (ImageRequestBuilder2<TranscodeType>) super.setThumbnailList(list);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> disallowHardware() {
        return (ImageRequestBuilder2<TranscodeType>) super.disallowHardware();
    }

    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> clone() {
        return (ImageRequestBuilder2<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setOverrideSize(int width, int height) {
        return (ImageRequestBuilder2<TranscodeType>) super.setOverrideSize(width, height);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setErrorBuilder(@Nullable RequestBuilder<TranscodeType> builder) {
        return (ImageRequestBuilder2<TranscodeType>) super.setErrorBuilder(builder);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> disableAnimation() {
        return (ImageRequestBuilder2<TranscodeType>) super.disableAnimation();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setTag(Object model) {
        return (ImageRequestBuilder2<TranscodeType>) super.setTag(model);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> autoClone() {
        return (ImageRequestBuilder2<TranscodeType>) super.autoClone();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setOptionsClass(@NonNull Class<?> optionsClass) {
        return (ImageRequestBuilder2<TranscodeType>) super.setOptionsClass(optionsClass);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setDefaults() {
        return (ImageRequestBuilder2<TranscodeType>) super.setDefaults();
    }

    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (ImageRequestBuilder2<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setFile(@Nullable File model) {
        return (ImageRequestBuilder2<TranscodeType>) super.setFile(model);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setDiskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder2<TranscodeType>) super.setDiskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setOptionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.setOptionalTransform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setImageBytes(@Nullable byte[] imageBytes) {
        return (ImageRequestBuilder2<TranscodeType>) super.setImageBytes(imageBytes);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setDontTransition(boolean isDontTransitionSet) {
        return (ImageRequestBuilder2<TranscodeType>) super.setDontTransition(isDontTransitionSet);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestBuilder2<TranscodeType>) super.setQuality(quality);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setFallbackDrawable(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.setFallbackDrawable(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setBitmap(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder2<TranscodeType>) super.setBitmap(bitmap);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> dontTransform() {
        return (ImageRequestBuilder2<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setDontAnimate() {
        return (ImageRequestBuilder2<TranscodeType>) super.setDontAnimate();
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder2<TranscodeType> setTransformFor(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.setTransformFor(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setErrorId(@DrawableRes int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.setErrorId(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder2<TranscodeType> setTransformOn(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.setTransformOn(resourceClass, transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> disableAnimationFlag() {
        return (ImageRequestBuilder2<TranscodeType>) super.disableAnimationFlag();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setErrorResource(@DrawableRes int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.setErrorResource(resourceId);
    }

    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> loadUrl(@Nullable URL url) {
        return (ImageRequestBuilder2<TranscodeType>) super.loadUrl(url);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setDownsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder2<TranscodeType>) super.setDownsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> apply(@NonNull RequestOptions<?> requestOptions) {
        return (ImageRequestBuilder2<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<File> asFile() {
        return new ImageRequestBuilder2<>(File.class, this).apply(RequestBuilder.DEFAULT_OPTIONS);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setResourceId(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.setResourceId(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> centerInside() {
        return (ImageRequestBuilder2<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> setPath(@Nullable String path) {
        return (ImageRequestBuilder2<TranscodeType>) super.setPath(path);
    }

    public ImageRequestBuilder2(@NonNull GlideManager glideManager, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glideManager, requestManager, transcodeClass, context);
        setFlag(true, 59465557);
    }

    public static int getFlags() {
        return -1631541829;
    }

    public static int setFlag(boolean isFlag, int i) {
        return -1558239771;
    }

    public static double getScale(int i, int i2, float f) {
        return 0.6086136732727482;
    }

    public static long computeKey(long value) {
        return -480428826180494771L;
    }
}
