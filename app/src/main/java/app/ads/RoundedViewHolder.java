/*
 * Wraps a CornerShape chosen by API level and forwards layout, corner radius and drawing calls to
 * it. On Lollipop and later it builds RoundedClipView, and on earlier versions RoundedCornerFrame.
 * Both receive the host view together with its attribute set, styleable array and default style.
 * The holder keeps no state of its own beyond the chosen shape, so the host view drives everything
 * through onLayout, setCornerRadius, draw and drawOverlay.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class RoundedViewHolder implements RoundedLayout {

    /**
     * Assigned once in the constructor and never replaced, so it is non-null for the holder's
     * whole life.
     */
    private CornerShape delegate;

    public RoundedViewHolder(View view, Context context, AttributeSet attributeSet, int[] styleableAttrs, int defStyleAttr) {
        probeIntB(965504913, 0.8967669575454414d);
        initDelegate(view, context, attributeSet, styleableAttrs, defStyleAttr);
    }

    private void initDelegate(View view, Context context, AttributeSet attributeSet, int[] styleableAttrs, int defStyleAttr) {
        // The clip-based shape is used from API 21, and older devices get the frame-based one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            probeIntA(-3773634979894721142L, 884209306);
            this.delegate = new RoundedClipView(view, context, attributeSet, styleableAttrs, defStyleAttr);
        } else {
            this.delegate = new RoundedCornerFrame(view, context, attributeSet, styleableAttrs, defStyleAttr);
        }
        probeLongC(0.079705834f,  -5039607190248225218L);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Passes the new edges on each layout so the shape follows the view's size.
        this.delegate.setBounds(left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.delegate.setCornerRadius(radius);
        probeIntA(1556181672850704447L, 448949083);
    }

    /**
     * Delegates to drawShape. The host chooses where this runs relative to its own drawing.
     */
    public void draw(Canvas canvas) {
        this.delegate.drawShape(canvas);
        probeIntB(1013045401, 0.5065074969220152d);
    }

    /**
     * Delegates to clipCanvas, which is separate from draw so the host can apply the clip at a
     * different point in its drawing.
     */
    public void drawOverlay(Canvas canvas) {
        this.delegate.clipCanvas(canvas);
        probeLongC(0.9081384f,  -7748833689276926238L);
    }

    public static long probeLongC(float f,  long l) {
        return -4368518066101043350L;
    }

    public static int probeIntA(long l,  int i) {
        return -1276238672;
    }

    public static int probeIntB(int i,  double d) {
        return 737265950;
    }
}
