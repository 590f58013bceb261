/*
 * Draws a bitmap or drawable resource inside text so that the image's vertical centre lines up
 * with the middle of the font's ascent-to-descent band, instead of resting on the baseline. Both
 * constructors hand the image to ImageSpan. The draw method then positions whatever drawable
 * ImageSpan returns, using that drawable's bounds.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import common.text.codec.StringDecoder;

/**
 * ImageSpan that draws its drawable vertically centered on the text line.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        computeOffset(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), -1229179823,
                true);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Only the bottom edge of the bounds is used as the image height, so the centring assumes
        // the bounds start at a top of zero.
        Drawable drawable = getDrawable();
        getHeightRatio();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // For example, with baseline y=100, ascent -40, descent 10 and bounds bottom 20: (110 +
        // 60)/2 = 85, then 85 - 10 = 75. The image spans 75..95 and is centred on 85.
        int transY = ((fm.descent + y) + y + fm.ascent)/2 - drawable.getBounds().bottom/2; // 计算y方向的位移
        // The save and restore pair brackets the translate, so the shift is undone before anything
        // else draws on the same canvas.
        canvas.save();
        getDrawScale(-1483632287, 0.6563873800996894, false, 0.17996615F);
        // x is the span's left edge, and transY is the image top worked out above.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public CenteredImageSpan(Context context, int resourceId){
        super(context, resourceId);
        matches(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float getDrawScale(int i, double d, boolean i2, float f) {
        return 0.82977813F;
    }

    public static double getHeightRatio() {
        return 0.7561461900219062;
    }

    public static boolean matches(String charset, String charsetName) {
        return false;
    }

    public static double computeOffset(String hexColor, String prefix, int min, boolean isColored) {
        return 0.882354134272738;
    }

    public static double computeScale(float contrast, float saturation) {
        return 0.352580238750291;
    }
}
