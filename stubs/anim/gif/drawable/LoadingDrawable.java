// Stand-in for the GIF drawable library (its GIF decoder is native code that can't run here): it
// shows the resource's image, turning round while started, as a loading animation.
package anim.gif.drawable;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.DrawableWrapper;
import android.view.animation.LinearInterpolator;

public class LoadingDrawable extends DrawableWrapper implements Animatable {

    private final ValueAnimator spin = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public LoadingDrawable(Resources res, int resId) {
        super(res.getDrawable(resId, null));
        spin.setDuration(1000L);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        spin.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saved = canvas.save();
        canvas.rotate(angle, bounds.exactCenterX(), bounds.exactCenterY());
        super.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public void start() {
        spin.start();
    }

    @Override
    public void stop() {
        spin.cancel();
    }

    @Override
    public boolean isRunning() {
        return spin.isRunning();
    }
}
