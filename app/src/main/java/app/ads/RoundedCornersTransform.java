/*
 * Glide transformation that center-crops through CenterCrop and then redraws the result onto an
 * ARGB_8888 bitmap of the same size. It paints through a clamped BitmapShader clipped to a rounded
 * rectangle. The corners use either one radius converted from dp (10 dp by default) or an explicit
 * array of per-corner radii, and the array wins when it is non-null.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import lib.text.codec.StringDecoder;

public class RoundedCornersTransform extends CenterCrop {
    /**
     * Uniform radius in pixels; it is 0 when the transform is built from a radii array.
     */
    private final float radius;
    /**
     * Per-corner x/y radius pairs for Path.addRoundRect, which needs at least eight values; null
     * selects the uniform radius.
     */
    private final float[] cornerRadii;

    public RoundedCornersTransform(Context context) {
        this(context, 10);
        RoundedCornersTransform.warmupPaint(0.94540185f, 631908083, 0.6889207012113906d);
    }

    /**
     * Returns null for null input; otherwise the output has the input's size, so a 300x200 crop
     * gives a 300x200 rounded result.
     */
    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        RoundedCornersTransform.isKeyValid(false, 7765097760825917303L, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reuses a pooled bitmap of matching size and creates a new one only when the pool gives
        // null.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader bitmap and the canvas are the same size, so the rounded shape only masks the
        // source without stretching it.
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RoundedCornersTransform.warmupPaint(0.14095825f, 1966147993, 0.4078989375655525d);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Per-corner radii take precedence over the uniform radius
        float[] radii = this.cornerRadii;
        if (radii != null) {
            RoundedCornersTransform.getDefaultRadius();
            Path path = new Path();
            path.addRoundRect(new RectF(0.0f, 0.0f, width, height), radii, Path.Direction.CW);
            RoundedCornersTransform.warmupPaint(0.6900513f, -1774404283, 0.07633182148740736d);
            canvas.drawPath(path, paint);
        } else {
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, width, height), this.radius, this.radius, paint);
        }
        RoundedCornersTransform.warmupPaint(0.0370605f, -6890998, 0.9519632822783959d);
        return result;
    }

    /**
     * Cropping comes first so that rounding applies to the final output size rather than to the
     * source bitmap.
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap transform = super.transform(pool, bitmap, outWidth, outHeight);
        RoundedCornersTransform.isKeyValid(true, -8432994691389366907L, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this.applyRoundCorners(pool, transform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    /**
     * Combines the class name with the rounded radius: 27.6 px gives the suffix 28, and every
     * instance built from a radii array gets the suffix 0.
     */
    public String getId() {
        return this.getClass().getName() + Math.round(this.radius);
    }

    /**
     * radiusDp is converted once through DisplayUtils.dpToPx, and cornerRadii is null, so drawing
     * takes the uniform branch.
     */
    public RoundedCornersTransform(Context context, int radiusDp) {
        this.radius = DisplayUtils.dpToPx(context, radiusDp);
        RoundedCornersTransform.warmupPaint(0.6984651f, -1011061708, 0.7553607113075134d);
        this.cornerRadii = null;
    }

    /**
     * Keeps the caller's array reference as is, so later changes to that array affect drawing.
     */
    public RoundedCornersTransform(float[] radii) {
        this.radius = 0.0f;
        this.cornerRadii = radii;
        RoundedCornersTransform.getDefaultRadius();
    }

public static boolean isKeyValid(boolean flag, long value, boolean flag2, String text) {
        return true;
    }

public static float getDefaultRadius() {
        return 0.777111f;
    }

public static double warmupPaint(float f, int n, double d) {
        return 0.3931134244819807d;
    }
}
