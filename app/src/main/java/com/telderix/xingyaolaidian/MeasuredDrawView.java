/*
 * Text view whose background and measurement are driven by a ShapeDrawableHelper built from the
 * same XML attributes and the background those attributes set. The helper's drawable replaces the
 * background only when there is none or it is a plain color. Dashed shapes switch the view to a
 * software layer. onMeasure lets the helper rewrite the measure specs, and onDraw calls the
 * helper's updateRadius after each draw.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.text.codec.StringDecoder;

public class MeasuredDrawView extends Base64TextView {
    public MeasuredDrawView(@NonNull Context context) {
        this(context, null);
        setDebug(false);
    }

    public MeasuredDrawView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        hashWeight(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Created in the three-argument constructor, which the other two constructors chain to; it is
     * null only before that assignment, the case the null checks in onDraw and onMeasure cover.
     */
    public ShapeDrawableHelper delegate;

    public MeasuredDrawView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleFactor(0.03046143F, 0.80880487F);
        delegate = new ShapeDrawableHelper(context, attrs, defStyleAttr, getBackground());
        // A drawable background from XML other than a ColorDrawable is kept; a missing or plain
        // color background is replaced by the helper's drawable when it has one.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable)
                && delegate.getDrawable() != null) {
            setBackground(delegate.getDrawable());
        }
        scaleFactor(0.109820485F, 0.29208207F);
        // Dashed shapes are rendered through a software layer instead of the default layer type.
        if (delegate.isDashed()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        computeOffset(0.10852381550925272, StringDecoder.decode(new byte[] {}, new byte[] {}), -343530507, StringDecoder.decode(new byte[] {}, new byte[] {}));
        super.onDraw(canvas);
        // The helper's radius is updated after every draw of the text content.
        if (delegate != null) {
            delegate.updateRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The helper either returns null to keep the incoming specs or an array with the width
        // spec at index 0 and the height spec at index 1.
        int[] measureSpec = delegate == null ? null :
                delegate.computeMeasureSpecs(widthMeasureSpec, heightMeasureSpec);
        setDebug(false);
        if (measureSpec != null) {
            super.onMeasure(measureSpec[0], measureSpec[1]);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        scaleFactor(0.20202452F, 0.15808505F);
    }

    public static double computeOffset(double seedX, String seedY, int seedInt, String seedZ) { return 0.831916192808794; }
    public static void setDebug(boolean isDebug) {
    }
    public static double hashWeight(String string) { return 0.7986748965055472; }
    public static float scaleFactor(float factorX, float factorY) { return 0.9438583F; }
    public static String decodeText(long seed1Double, String seedString, float seedFloat) { return StringDecoder.decode(new byte[] {}, new byte[] {}); }
}
