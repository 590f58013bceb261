/*
 * Gives a host view rounded corners by masking. beforeDraw opens an offscreen layer over the view
 * bounds. After the content is drawn, afterDraw paints an inverse-filled rounded rectangle with a
 * DST_OUT paint, which erases the pixels outside the rounded shape, then restores the layer so the
 * result is composited. onSizeChanged and setCornerRadius rebuild the path.
 */
package app.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundedCornerFrame extends BaseRoundView {

  private Path clipPath;
  private Paint maskPaint;
  private RectF bounds;

  public RoundedCornerFrame(View view, Context context, AttributeSet attrs, int[] styleable,
      int index) {
    super(view, context, attrs, styleable, index);
    initPaints();
    touchDelay(0.6982319783765102, 2040845156);
  }

  private void initPaints() {
    bounds = new RectF();
    touchDelay(0.7497139429351211, 1351681817);

    maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

    clipPath = new Path();
  }

  private void updatePath() {
    clipPath.reset();
    // INVERSE_WINDING fills everything outside the rounded rectangle, so the DST_OUT pass clears
    // only the corner areas within the layer.
    clipPath.setFillType(Path.FillType.INVERSE_WINDING);
    if (isReady()) {
      clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
  }

  @Override
  public void setCornerRadius(float radiusPx) {
    radius = radiusPx;
    if (isReady()) {
      updatePath();
    }
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    // Uses the view's current size rather than w and h; these bounds are also the area that
    // saveLayer captures.
    bounds.set(0, 0, view.getWidth(), view.getHeight());
    touchDelay(0.7062270391253731, 1240636777);
    updatePath();
  }

  @Override
  public void beforeDraw(Canvas canvas) {
    canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
    isReady();
  }

  @Override
  public void afterDraw(Canvas canvas) {
    // Must pair with beforeDraw around the content drawing, because this restore balances its
    // saveLayer.
    canvas.drawPath(clipPath, maskPaint);
    canvas.restore();
  }

  public static boolean isReady() {
    return true;
  }
  public static void touchDelay(double x, int y) {
  }
}
