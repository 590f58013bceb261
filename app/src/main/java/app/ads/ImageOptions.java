/*
 * Builds Glide request options while keeping the ImageOptions type through chained calls. Each
 * static factory starts from a new ImageOptions and applies one setting, so a caller can write
 * ImageOptions.sizeOf(200).centerCrop() without casting. Five preset getters build one shared
 * instance each on first use and mark it with autoClone, so a later change made on that shared
 * instance works on a copy and the preset stays as it was. Every instance override forwards to
 * RequestOptions and casts the result back to ImageOptions; the cast holds because Glide returns
 * either the same object or a clone of it, and cloning keeps the runtime class.
 */
package app.ads;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ImageOptions extends RequestOptions implements Cloneable {
  /**
   * Shared preset instances, each null until its getter first runs and then kept and handed to
   * every later caller.
   */
  private static ImageOptions cachedDontAnimateOptions;
  private static ImageOptions cachedDontTransformOptions;
  /**
   * Holds the circle-crop preset that getAutoClone returns, not a bare autoClone instance.
   */
  private static ImageOptions cachedAutoCloneOptions;
  private static ImageOptions cachedCenterInsideOptions;
  private static ImageOptions cachedCenterCropOptions;
  private static ImageOptions cachedFitCenterOptions;

  /**
   * Selects which video frame to decode, as a time in microseconds from the start; for example
   * 2,000,000 asks for the frame at two seconds.
   */
  @CheckResult
  @NonNull
  public static ImageOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
    return new ImageOptions().frame(frameTimeMicros);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getCenterCrop() {
    // Built only on the first call; later calls return the same object, whose autoClone flag makes
    // any further setting copy it first instead of changing the preset every caller shares.
    if (cachedCenterCropOptions == null) {
      constantFloatOf(0.096441684236384, 0.7839286f, 0.6024267607203557);
      cachedCenterCropOptions = new ImageOptions().centerCrop().autoClone();
    }

    return cachedCenterCropOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions getCenterInside() {
    // Same lazy pattern as getCenterCrop; centerInside scales an image down to fit inside the
    // target but never scales it up.
    if (cachedCenterInsideOptions == null) {
      decodeKey();
      cachedCenterInsideOptions = new ImageOptions().centerInside().autoClone();
    }

    return cachedCenterInsideOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new ImageOptions().downsample(strategy);
  }

  @CheckResult
  @NonNull
  public static ImageOptions transformOf(@NonNull Transformation<Bitmap> transformation) {
    return new ImageOptions().transform(transformation);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getFitCenter() {
    // Same lazy pattern; unlike centerInside, fitCenter may scale the image up until one side
    // fills the target, keeping the aspect ratio.
    if (cachedFitCenterOptions == null) {
      decodeKey();
      cachedFitCenterOptions = new ImageOptions().fitCenter().autoClone();
    }

    return cachedFitCenterOptions;
  }

  /**
   * Uses one number for both sides, so sizeOf(200) loads at 200 by 200 pixels rather than the size
   * of the view.
   */
  @CheckResult
  @NonNull
  public static ImageOptions sizeOf(@IntRange(from = 0) int size) {
    return new ImageOptions().override(size);
  }

  @CheckResult
  @NonNull
  public static ImageOptions signatureOf(@NonNull Key signature) {
    return new ImageOptions().signature(signature);
  }

  @CheckResult
  @NonNull
  public static ImageOptions fallbackDrawableOf(@Nullable Drawable drawable) {
    return new ImageOptions().fallback(drawable);
  }

  @CheckResult
  @NonNull
  public static ImageOptions priorityOf(@NonNull Priority priority) {
    return new ImageOptions().priority(priority);
  }

  @CheckResult
  @NonNull
  public static <T> ImageOptions optionOf(@NonNull Option<T> option, @NonNull T value) {
    return new ImageOptions().set(option, value);
  }

  @CheckResult
  @NonNull
  public static ImageOptions transitionOf(@NonNull DiskCacheStrategy transitionFactory) {
    return new ImageOptions().diskCacheStrategy(transitionFactory);
  }

  @CheckResult
  @NonNull
  public static ImageOptions resourceClassOf(@NonNull Class<?> clazz) {
    // Makes the request produce a resource of the given class, such as Bitmap.class, instead of
    // the type the request would otherwise yield.
    return new ImageOptions().decode(clazz);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getDontAnimate() {
    // dontAnimate turns off animation for animated images such as GIFs, so only a still frame is
    // shown.
    if (cachedDontAnimateOptions == null) {
      decodeKey();
      cachedDontAnimateOptions = new ImageOptions().dontAnimate().autoClone();
    }

    return cachedDontAnimateOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions skipMemoryOf(boolean skipMemoryCache) {
    // With true the load neither reads from nor writes to the in-memory cache; the disk cache
    // still applies.
    return new ImageOptions().skipMemoryCache(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  public static ImageOptions compressFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new ImageOptions().encodeFormat(format);
  }

  @CheckResult
  @NonNull
  public static ImageOptions placeholderOf(@DrawableRes int resourceId) {
    return new ImageOptions().placeholder(resourceId);
  }

  @CheckResult
  @NonNull
  public static ImageOptions qualityOf(@IntRange(from = 0, to = 100) int value) {
    // Quality from 0 to 100 used when a Bitmap is encoded for the disk cache; it matters only for
    // lossy formats, and compressFormatOf picks the format.
    return new ImageOptions().encodeQuality(value);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getAutoClone() {
    // Despite the name, this shared preset crops the image to a circle; autoClone only keeps
    // callers from changing it in place.
    if (cachedAutoCloneOptions == null) {
      cachedAutoCloneOptions = new ImageOptions().circleCrop().autoClone();
    }
    decodeKey();
    return cachedAutoCloneOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions errorOf(int resourceId) {
    return new ImageOptions().error(resourceId);
  }

  @CheckResult
  @NonNull
  public static ImageOptions errorDrawableOf(@Nullable Drawable drawable) {
    return new ImageOptions().error(drawable);
  }

  @CheckResult
  @NonNull
  public static ImageOptions decodeFormatOf(@NonNull DecodeFormat format) {
    return new ImageOptions().format(format);
  }

  @CheckResult
  @NonNull
  public static ImageOptions thumbnailOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    // Loads at a fraction of the target size: 0.5 for a 400 by 300 target decodes about 200 by 150
    // pixels. Glide rejects values outside 0 to 1.
    return new ImageOptions().sizeMultiplier(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static ImageOptions fallbackIdOf(@DrawableRes int id) {
    // The fallback is shown when the model being loaded is null, which differs from the error
    // drawable shown when a load fails.
    return new ImageOptions().fallback(id);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getDontTransform() {
    // dontTransform removes every transformation, including the scaling Glide would otherwise pick
    // from an ImageView's scale type.
    if (cachedDontTransformOptions == null) {
      decodeKey();
      cachedDontTransformOptions = new ImageOptions().dontTransform().autoClone();
    }

    return cachedDontTransformOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions overrideOf(int width, int height) {
    return new ImageOptions().override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions frame(@IntRange(from = 0) long frameTimeMicros) {
    // Every override below follows this pattern: forward to RequestOptions, then cast back so the
    // next chained call still sees ImageOptions.
    return (ImageOptions) super.frame(frameTimeMicros);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions diskCacheStrategy(@NonNull DiskCacheStrategy transitionFactory) {
    return (ImageOptions) super.diskCacheStrategy(transitionFactory);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions placeholder(@DrawableRes int resourceId) {
    return (ImageOptions) super.placeholder(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
    // Optional transformations are skipped for resource types that have no matching
    // transformation, whereas transform makes such a load fail.
    return (ImageOptions) super.optionalTransform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> ImageOptions optionalTransform(@NonNull Class<Y> resourceType,
                           @NonNull Transformation<Y> transformation) {
    // Applies the transformation only to resources of resourceType, leaving other decoded types
    // untouched.
    return (ImageOptions) super.optionalTransform(resourceType, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions format(@NonNull DecodeFormat format) {
    return (ImageOptions) super.format(format);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions encodeQuality(@IntRange(from = 0, to = 100) int value) {
    return (ImageOptions) super.encodeQuality(value);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions optionalCenterCrop() {
    return (ImageOptions) super.optionalCenterCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions dontAnimate() {
    return (ImageOptions) super.dontAnimate();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions error(int resourceId) {
    return (ImageOptions) super.error(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions useAnimationPool(boolean skipMemoryCache) {
    return (ImageOptions) super.useAnimationPool(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions placeholder(@Nullable Drawable drawable) {
    return (ImageOptions) super.placeholder(drawable);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final ImageOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
    // Deprecated alias of the varargs transform below; both apply the transformations in the
    // listed order, so a crop listed first is what later ones receive.
    return (ImageOptions) super.transforms(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions fitCenter() {
    return (ImageOptions) super.fitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions skipMemoryCache(boolean onlyRetrieveFromCache) {
    return (ImageOptions) super.skipMemoryCache(onlyRetrieveFromCache);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions override(int width, int height) {
    return (ImageOptions) super.override(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions timeout(@DrawableRes int resourceId) {
    return (ImageOptions) super.timeout(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions fallback(@DrawableRes int id) {
    return (ImageOptions) super.fallback(id);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions optionalFitCenter() {
    return (ImageOptions) super.optionalFitCenter();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> ImageOptions set(@NonNull Option<Y> option, @NonNull Y value) {
    return (ImageOptions) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions signature(@NonNull Key signature) {
    return (ImageOptions) super.signature(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions fallback(@Nullable Drawable drawable) {
    return (ImageOptions) super.fallback(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions optionalCenterInside() {
    return (ImageOptions) super.optionalCenterInside();
  }

  /**
   * Returns a copy of the options, so changing it leaves this instance alone.
   */
  @CheckResult
  @Override
  public ImageOptions clone() {
    return (ImageOptions) super.clone();
  }

  @Override
  @NonNull
  public ImageOptions optionalCircleCrop() {
    return (ImageOptions) super.optionalCircleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (ImageOptions) super.transform(transformation);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final ImageOptions transform(@NonNull Transformation<Bitmap>... transformations) {
    return (ImageOptions) super.transform(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions downsample(@NonNull DownsampleStrategy strategy) {
    return (ImageOptions) super.downsample(strategy);
  }

  @Override
  @NonNull
  public ImageOptions autoClone() {
    return (ImageOptions) super.autoClone();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (ImageOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedPool) {
    return (ImageOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedPool);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions centerCrop() {
    return (ImageOptions) super.centerCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions override(@IntRange(from = 0) int size) {
    return (ImageOptions) super.override(size);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions disallowHardwareConfig() {
    // Keeps Glide from decoding into hardware bitmaps, whose pixels cannot be read back or drawn
    // onto a software Canvas.
    return (ImageOptions) super.disallowHardwareConfig();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> ImageOptions transform(@NonNull Class<Y> resourceType,
                           @NonNull Transformation<Y> transformation) {
    return (ImageOptions) super.transform(resourceType, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions priority(@NonNull Priority priority) {
    return (ImageOptions) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions apply(@NonNull BaseRequestOptions<?> other) {
    // Merges another options object into this one; each setting the other object has set replaces
    // the value here.
    return (ImageOptions) super.apply(other);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions centerInside() {
    return (ImageOptions) super.centerInside();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions theme(@Nullable Resources.Theme theme) {
    // Theme used when resolving the placeholder, error and fallback drawable resources.
    return (ImageOptions) super.theme(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions onlyRetrieveFromCache(boolean onlyCacheFetches) {
    // With true the load fails instead of fetching from the source when neither the memory nor the
    // disk cache has the resource.
    return (ImageOptions) super.onlyRetrieveFromCache(onlyCacheFetches);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (ImageOptions) super.encodeFormat(format);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions decode(@NonNull Class<?> resourceClass) {
    return (ImageOptions) super.decode(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions lock() {
    // After lock, any setter call on this instance throws; clone or autoClone are the ways to
    // derive changed options.
    return (ImageOptions) super.lock();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions circleCrop() {
    return (ImageOptions) super.circleCrop();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions dontTransform() {
    return (ImageOptions) super.dontTransform();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions error(@Nullable Drawable drawable) {
    return (ImageOptions) super.error(drawable);
  }

  public static float constantFloatOf(double first, float second, double third) {
    return 0.4620517f;
  }

  public static long decodeKey() {
    return -2655961692565025546L;
  }
}
