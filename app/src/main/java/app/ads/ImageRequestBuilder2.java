/*
 * Subclasses Glide's RequestBuilder so that the chained option calls it overrides return
 * ImageRequestBuilder2 instead of the base type, letting callers keep chaining without casts. Each
 * override passes its arguments unchanged to RequestBuilder and casts the result back. The cast
 * holds because Glide returns either this builder or, once autoClone is on, a clone, and clone
 * keeps the runtime subclass. One constructor ties the builder to a Glide instance, request
 * manager and context. The other copies an existing builder under a new transcode class, which is
 * how getDownloadOnlyRequest switches to File results. No fields are added, so all request state
 * lives in the base builder.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * clone is overridden below with a narrowed return type, so copies stay ImageRequestBuilder2.
 */
public class ImageRequestBuilder2<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{
    /**
     * Copy constructor: it takes over the other builder's model and options while adopting
     * transcodeClass as the result type, and getDownloadOnlyRequest depends on it.
     */
    public ImageRequestBuilder2(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * This drawable is shown while the request runs. Glide keeps one placeholder, so it replaces
     * an earlier placeholder(int) call.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> placeholder(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.placeholder(drawable);
    }

    /**
     * Unlike centerCrop, the optional variant leaves resource types with no registered
     * transformation untouched rather than failing the load.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalCenterCrop();
    }

    /**
     * The fallback is shown when the model itself is null, whereas error covers loads that were
     * attempted and failed.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> fallback(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.fallback(drawable);
    }

    /**
     * Replaces any listeners set so far with this one, whereas addListener below appends to the
     * existing list.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder2<TranscodeType>) super.listener(requestListener);
    }

    /**
     * Adds to the listeners already on the request instead of replacing them.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder2<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * Stores a typed value keyed by the Option, so setting the same Option again overrides the
     * earlier value.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder2<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder2<TranscodeType>) super.set(option, value);
    }

    /**
     * This is the format Glide uses when it writes transformed bitmaps to the disk cache;
     * encodeQuality sets the matching quality.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestBuilder2<TranscodeType>) super.encodeFormat(compressFormat);
    }

    /**
     * Orders this load against other pending loads in Glide's executors.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequestBuilder2<TranscodeType>) super.priority(priority);
    }

    /**
     * Turns off animation of decoded animated images, so only a static result is shown.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder2<TranscodeType>) super.dontAnimate();
    }

    /**
     * Sets how the loaded result appears in its target; the options may target any supertype of
     * TranscodeType.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder2<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * The drawable is shown when the load fails. The error(builder) and error(model) variants
     * below start a separate request instead.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> error(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.error(drawable);
    }

    /**
     * With more than one transformation, they are combined and applied in the given order,
     * replacing any earlier transform in the chain.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder2<TranscodeType>) super.transform(transformations);
    }

    /**
     * Scales the image to fill the requested size on both axes and crops whatever overflows.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> centerCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.centerCrop();
    }

    /**
     * The given request runs alongside the main one, and its result is shown until the main result
     * arrives.
     */
    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * Deprecated counterpart of transform(Transformation...) with the same arguments.
     */
    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder2<TranscodeType>) super.transforms(transformations);
    }

    /**
     * When true, the result is neither read from nor written to the memory cache; the disk cache
     * still applies.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestBuilder2<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    /**
     * The theme is used when resolving resource ids such as placeholder or error drawables.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> theme(@Nullable Resources.Theme theme) {
        return (ImageRequestBuilder2<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    @SafeVarargs
    @CheckResult
    public final ImageRequestBuilder2<TranscodeType> thumbnail(@Nullable RequestBuilder<TranscodeType>... thumbnails) {
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(thumbnails);
    }

    /**
     * When true, source fetching runs on Glide's unbounded source executor instead of the default
     * bounded one.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean isAutoClone) {
        return (ImageRequestBuilder2<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(isAutoClone);
    }

    /**
     * When true, the load runs on Glide's executor reserved for animations.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> useAnimationPool(boolean isAnimate) {
        return (ImageRequestBuilder2<TranscodeType>) super.useAnimationPool(isAnimate);
    }

    /**
     * timeoutMs must be zero or more, as its annotation states, and Glide applies it to network
     * fetches.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> timeout(@IntRange(from = 0) int timeoutMs) {
        return (ImageRequestBuilder2<TranscodeType>) super.timeout(timeoutMs);
    }

    /**
     * Preferred bitmap config for decoding, for example ARGB_8888 or RGB_565 via DecodeFormat.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestBuilder2<TranscodeType>) super.format(decodeFormat);
    }

    /**
     * A single transformation replaces any transformation set earlier in the chain.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.transform(transformation);
    }

    /**
     * Scales the image to fit inside the requested size while keeping its aspect ratio, so no part
     * is cropped.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> fitCenter() {
        return (ImageRequestBuilder2<TranscodeType>) super.fitCenter();
    }

    /**
     * Multiplies the target size before decoding. For example, a 400x300 target with 0.5 decodes
     * at about 200x150. The value must lie between 0 and 1.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageRequestBuilder2<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Resource-id form of placeholder; it replaces a placeholder drawable set earlier.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> placeholder(int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.placeholder(resourceId);
    }

    /**
     * Loads from a Uri; Glide picks the loader by its scheme, such as content, file or http.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@Nullable Uri uri) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(uri);
    }

    /**
     * The key is mixed into cache keys, so changing it, for instance to a content version,
     * bypasses results cached under the old key.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> signature(@NonNull Key signature) {
        return (ImageRequestBuilder2<TranscodeType>) super.signature(signature);
    }

    /**
     * Generic model; Glide picks a loader from the model's runtime class.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@Nullable Object model) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(model);
    }

    /**
     * Selects the video frame at this time in microseconds, for example 2000000 for the frame at
     * two seconds.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> frame(@IntRange(from = 0) long frameTimeMicros) {
        return (ImageRequestBuilder2<TranscodeType>) super.frame(frameTimeMicros);
    }

    /**
     * Optional form of fitCenter that skips resource types with no registered transformation.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Resource-id form of fallback, shown when the model is null.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.fallback(resourceId);
    }

    /**
     * List form of the thumbnail chain; it behaves like the varargs overload above.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> list) {
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(list);
    }

    /**
     * Keeps decoded bitmaps out of hardware memory, so their pixels can be read or drawn onto a
     * software canvas.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> disallowHardwareConfig() {
        return (ImageRequestBuilder2<TranscodeType>) super.disallowHardwareConfig();
    }

    /**
     * Returns a separate copy whose options can be changed without affecting this builder.
     */
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> clone() {
        return (ImageRequestBuilder2<TranscodeType>) super.clone();
    }

    /**
     * Fixed target size in pixels, used instead of the target view's measured size, for example
     * override(200, 100).
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder2<TranscodeType>) super.override(width, height);
    }

    /**
     * The given request is started only if the main request fails.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> error(@Nullable RequestBuilder<TranscodeType> builder) {
        return (ImageRequestBuilder2<TranscodeType>) super.error(builder);
    }

    /**
     * Crops the image to a circle inscribed in the target size.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> circleCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.circleCrop();
    }

    /**
     * Builds an error request for this model that reuses this builder's options.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> error(Object model) {
        return (ImageRequestBuilder2<TranscodeType>) super.error(model);
    }

    /**
     * After autoClone, each option call on the locked builder returns a modified clone instead of
     * throwing, so a shared base builder stays unchanged.
     */
    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> autoClone() {
        return (ImageRequestBuilder2<TranscodeType>) super.autoClone();
    }

    /**
     * Records the resource class that decoding should produce.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> decode(@NonNull Class<?> optionsClass) {
        return (ImageRequestBuilder2<TranscodeType>) super.decode(optionsClass);
    }

    /**
     * Optional form of centerInside that skips types it cannot transform.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalCenterInside();
    }

    /**
     * Deprecated; it loads the same model at sizeMultiplier of the target size and shows that as
     * the thumbnail.
     */
    @NonNull
    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> thumbnail(float sizeMultiplier) {
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * Loads from a local file.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@Nullable File model) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(model);
    }

    /**
     * Chooses whether the source data, the transformed result, both or neither are written to
     * disk.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder2<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Like transform, but skips resource types that this transformation does not support instead
     * of failing.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalTransform(transformation);
    }

    /**
     * Glide defaults byte-array loads to no disk caching unless a strategy was already set.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@Nullable byte[] imageBytes) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(imageBytes);
    }

    /**
     * When true, the load fails instead of fetching from the source if neither cache holds the
     * result.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> onlyRetrieveFromCache(boolean isDontTransitionSet) {
        return (ImageRequestBuilder2<TranscodeType>) super.onlyRetrieveFromCache(isDontTransitionSet);
    }

    /**
     * Quality from 0 to 100, used together with encodeFormat when bitmaps are written to the disk
     * cache.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        return (ImageRequestBuilder2<TranscodeType>) super.encodeQuality(quality);
    }

    /**
     * Glide applies no disk caching to drawable models.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@Nullable Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(drawable);
    }

    /**
     * Bitmap models also skip the disk cache in Glide.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(bitmap);
    }

    /**
     * Removes every transformation, including those added earlier in the chain by fitCenter or
     * centerCrop.
     */
    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> dontTransform() {
        return (ImageRequestBuilder2<TranscodeType>) super.dontTransform();
    }

    /**
     * Optional form of circleCrop.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalCircleCrop();
    }

    /**
     * Applies the transformation only to the given resource class, such as Bitmap, and leaves
     * other decoded types as they are.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder2<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.transform(resourceClass, transformation);
    }

    /**
     * Resource-id form of error, shown when the load fails.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> error(@DrawableRes int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.error(resourceId);
    }

    /**
     * Class-scoped form of optionalTransform that does not fail for other resource types.
     */
    @NonNull
    @Override
    @CheckResult
    public <Y> ImageRequestBuilder2<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Freezes the options: later changes throw unless autoClone has been enabled.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> lock() {
        return (ImageRequestBuilder2<TranscodeType>) super.lock();
    }

    /**
     * The single value is used by Glide as both the target width and the target height.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> override(@DrawableRes int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.override(resourceId);
    }

    /**
     * Deprecated URL overload; Glide treats it as a generic model.
     */
    @Override
    @Deprecated
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@Nullable URL url) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(url);
    }

    /**
     * Controls how the image is subsampled during decoding to approach the target size.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder2<TranscodeType>) super.downsample(strategy);
    }

    /**
     * Merges the given options over the current ones, and values set in requestOptions take
     * precedence.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder2<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * Makes a File-typed copy through the copy constructor and applies RequestBuilder's
     * DOWNLOAD_ONLY_OPTIONS, so download-only paths also return this subclass.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<File> getDownloadOnlyRequest() {
        return new ImageRequestBuilder2<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Loads an Android drawable or raw resource by id.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(resourceId);
    }

    /**
     * Scales the image down only as far as needed to fit the target, and never up.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> centerInside() {
        return (ImageRequestBuilder2<TranscodeType>) super.centerInside();
    }

    /**
     * The string may be a URL, a file path or a URI, and Glide chooses the loader from its form.
     */
    @NonNull
    @Override
    @CheckResult
    public ImageRequestBuilder2<TranscodeType> load(@Nullable String path) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(path);
    }

    /**
     * Main constructor used when a RequestManager creates the builder; transcodeClass fixes the
     * result type, such as Drawable or Bitmap.
     */
    public ImageRequestBuilder2(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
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
