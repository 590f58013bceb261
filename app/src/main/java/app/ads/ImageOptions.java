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

import u842.u3e48.u1e58.u10ad.u3be9_2;
import u842.u3e48.u1e58.u10ad.ue88_2;
import u842.u3e48.u1e58.u10ad.uf00_2;
import u842.u3e48.u1e58.u37c2.u1e58;
import u842.u3e48.u1e58.u37c2.u39bd_2;

public final class ImageOptions extends u39bd_2 implements Cloneable {
  private static ImageOptions cachedDontAnimateOptions;
  private static ImageOptions cachedDontTransformOptions;
  private static ImageOptions cachedAutoCloneOptions;
  private static ImageOptions cachedCenterInsideOptions;
  private static ImageOptions cachedCenterCropOptions;
  private static ImageOptions cachedFitCenterOptions;

  @CheckResult
  @NonNull
  public static ImageOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
    return new ImageOptions().ᰙ(frameTimeMicros);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getCenterCrop() {
    if (cachedCenterCropOptions == null) {
      constantFloatOf(0.096441684236384, 0.7839286f, 0.6024267607203557);
      cachedCenterCropOptions = new ImageOptions().ᔍ().ༀ();
    }

    return cachedCenterCropOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions getCenterInside() {
    if (cachedCenterInsideOptions == null) {
      decodeKey();
      cachedCenterInsideOptions = new ImageOptions().ᢈ().ༀ();
    }

    return cachedCenterInsideOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
    return new ImageOptions().㟂(strategy);
  }

  @CheckResult
  @NonNull
  public static ImageOptions transformOf(@NonNull u3be9_2<Bitmap> transformation) {
    return new ImageOptions().㫗(transformation);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getFitCenter() {
    if (cachedFitCenterOptions == null) {
      decodeKey();
      cachedFitCenterOptions = new ImageOptions().ᖞ().ༀ();
    }

    return cachedFitCenterOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions sizeOf(@IntRange(from = 0) int size) {
    return new ImageOptions().㾜(size);
  }

  @CheckResult
  @NonNull
  public static ImageOptions signatureOf(@NonNull ue88_2 signature) {
    return new ImageOptions().㵵(signature);
  }

  @CheckResult
  @NonNull
  public static ImageOptions fallbackDrawableOf(@Nullable Drawable drawable) {
    return new ImageOptions().ޔ(drawable);
  }

  @CheckResult
  @NonNull
  public static ImageOptions priorityOf(@NonNull Priority priority) {
    return new ImageOptions().䄚(priority);
  }

  @CheckResult
  @NonNull
  public static <T> ImageOptions optionOf(@NonNull uf00_2<T> option, @NonNull T value) {
    return new ImageOptions().㞡(option, value);
  }

  @CheckResult
  @NonNull
  public static ImageOptions transitionOf(@NonNull u842.u3e48.u1e58.u10ad.u18db.u39bd_2 transitionFactory) {
    return new ImageOptions().㹈(transitionFactory);
  }

  @CheckResult
  @NonNull
  public static ImageOptions resourceClassOf(@NonNull Class<?> clazz) {
    return new ImageOptions().㴐(clazz);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getDontAnimate() {
    if (cachedDontAnimateOptions == null) {
      decodeKey();
      cachedDontAnimateOptions = new ImageOptions().ᄷ().ༀ();
    }

    return cachedDontAnimateOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions skipMemoryOf(boolean skipMemoryCache) {
    return new ImageOptions().Ѫ(skipMemoryCache);
  }

  @CheckResult
  @NonNull
  public static ImageOptions compressFormatOf(@NonNull Bitmap.CompressFormat format) {
    return new ImageOptions().ਤ(format);
  }

  @CheckResult
  @NonNull
  public static ImageOptions placeholderOf(@DrawableRes int resourceId) {
    return new ImageOptions().ᆈ(resourceId);
  }

  @CheckResult
  @NonNull
  public static ImageOptions qualityOf(@IntRange(from = 0, to = 100) int value) {
    return new ImageOptions().ᦹ(value);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getAutoClone() {
    if (cachedAutoCloneOptions == null) {
      cachedAutoCloneOptions = new ImageOptions().Ӛ().ༀ();
    }
    decodeKey();
    return cachedAutoCloneOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions errorOf(int resourceId) {
    return new ImageOptions().ড(resourceId);
  }

  @CheckResult
  @NonNull
  public static ImageOptions errorDrawableOf(@Nullable Drawable drawable) {
    return new ImageOptions().ȿ(drawable);
  }

  @CheckResult
  @NonNull
  public static ImageOptions decodeFormatOf(@NonNull DecodeFormat format) {
    return new ImageOptions().䅖(format);
  }

  @CheckResult
  @NonNull
  public static ImageOptions thumbnailOf(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return new ImageOptions().㜦(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  public static ImageOptions fallbackIdOf(@DrawableRes int id) {
    return new ImageOptions().ಒ(id);
  }

  @CheckResult
  @NonNull
  public static ImageOptions getDontTransform() {
    if (cachedDontTransformOptions == null) {
      decodeKey();
      cachedDontTransformOptions = new ImageOptions().㹔().ༀ();
    }

    return cachedDontTransformOptions;
  }

  @CheckResult
  @NonNull
  public static ImageOptions overrideOf(int width, int height) {
    return new ImageOptions().Ț(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᰙ(@IntRange(from = 0) long frameTimeMicros) {
    return (ImageOptions) super.ᰙ(frameTimeMicros);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㹈(@NonNull u842.u3e48.u1e58.u10ad.u18db.u39bd_2 transitionFactory) {
    return (ImageOptions) super.㹈(transitionFactory);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᆈ(@DrawableRes int resourceId) {
    return (ImageOptions) super.ᆈ(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ភ(@NonNull u3be9_2<Bitmap> transformation) {
    return (ImageOptions) super.ភ(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> ImageOptions ଡ଼(@NonNull Class<Y> resourceType,
                           @NonNull u3be9_2<Y> transformation) {
    return (ImageOptions) super.ଡ଼(resourceType, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 䅖(@NonNull DecodeFormat format) {
    return (ImageOptions) super.䅖(format);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᦹ(@IntRange(from = 0, to = 100) int value) {
    return (ImageOptions) super.ᦹ(value);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㕕() {
    return (ImageOptions) super.㕕();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᄷ() {
    return (ImageOptions) super.ᄷ();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ড(int resourceId) {
    return (ImageOptions) super.ড(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᣝ(boolean skipMemoryCache) {
    return (ImageOptions) super.ᣝ(skipMemoryCache);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions സ(@Nullable Drawable drawable) {
    return (ImageOptions) super.സ(drawable);
  }

  @Override
  @Deprecated
  @SafeVarargs
  @CheckResult
  @NonNull
  public final ImageOptions 㼛(@NonNull u3be9_2<Bitmap>... transformations) {
    return (ImageOptions) super.㼛(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᖞ() {
    return (ImageOptions) super.ᖞ();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions Ѫ(boolean onlyRetrieveFromCache) {
    return (ImageOptions) super.Ѫ(onlyRetrieveFromCache);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions Ț(int width, int height) {
    return (ImageOptions) super.Ț(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㹶(@DrawableRes int resourceId) {
    return (ImageOptions) super.㹶(resourceId);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ಒ(@DrawableRes int id) {
    return (ImageOptions) super.ಒ(id);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ⳮ() {
    return (ImageOptions) super.ⳮ();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> ImageOptions 㞡(@NonNull uf00_2<Y> option, @NonNull Y value) {
    return (ImageOptions) super.㞡(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㵵(@NonNull ue88_2 signature) {
    return (ImageOptions) super.㵵(signature);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ޔ(@Nullable Drawable drawable) {
    return (ImageOptions) super.ޔ(drawable);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ύ() {
    return (ImageOptions) super.ύ();
  }

  @CheckResult
  @Override
  public ImageOptions clone() {
    return (ImageOptions) super.clone();
  }

  @Override
  @NonNull
  public ImageOptions ҩ() {
    return (ImageOptions) super.ҩ();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㫗(@NonNull u3be9_2<Bitmap> transformation) {
    return (ImageOptions) super.㫗(transformation);
  }

  @Override
  @SafeVarargs
  @CheckResult
  @NonNull
  public final ImageOptions ᾳ(@NonNull u3be9_2<Bitmap>... transformations) {
    return (ImageOptions) super.ᾳ(transformations);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㟂(@NonNull DownsampleStrategy strategy) {
    return (ImageOptions) super.㟂(strategy);
  }

  @Override
  @NonNull
  public ImageOptions ༀ() {
    return (ImageOptions) super.ༀ();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㜦(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
    return (ImageOptions) super.㜦(sizeMultiplier);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ԭ(boolean useUnlimitedPool) {
    return (ImageOptions) super.ԭ(useUnlimitedPool);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᔍ() {
    return (ImageOptions) super.ᔍ();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㾜(@IntRange(from = 0) int size) {
    return (ImageOptions) super.㾜(size);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions Ⴍ() {
    return (ImageOptions) super.Ⴍ();
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> ImageOptions б(@NonNull Class<Y> resourceType,
                           @NonNull u3be9_2<Y> transformation) {
    return (ImageOptions) super.б(resourceType, transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 䄚(@NonNull Priority priority) {
    return (ImageOptions) super.䄚(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions Ṙ(@NonNull u1e58<?> other) {
    return (ImageOptions) super.Ṙ(other);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᢈ() {
    return (ImageOptions) super.ᢈ();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ᣡ(@Nullable Resources.Theme theme) {
    return (ImageOptions) super.ᣡ(theme);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ゐ(boolean onlyCacheFetches) {
    return (ImageOptions) super.ゐ(onlyCacheFetches);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ਤ(@NonNull Bitmap.CompressFormat format) {
    return (ImageOptions) super.ਤ(format);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㴐(@NonNull Class<?> resourceClass) {
    return (ImageOptions) super.㴐(resourceClass);
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㹅() {
    return (ImageOptions) super.㹅();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions Ӛ() {
    return (ImageOptions) super.Ӛ();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions 㹔() {
    return (ImageOptions) super.㹔();
  }

  @Override
  @CheckResult
  @NonNull
  public ImageOptions ȿ(@Nullable Drawable drawable) {
    return (ImageOptions) super.ȿ(drawable);
  }

  public static float constantFloatOf(double first, float second, double third) {
    return 0.4620517f;
  }

  public static long decodeKey() {
    return -2655961692565025546L;
  }
}
