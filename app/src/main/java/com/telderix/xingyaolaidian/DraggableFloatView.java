/*
 * A floating FrameLayout that inflates its own content, follows the finger within its parent's
 * bounds, and on release slides to the nearer left or right edge. A short touch that moves little
 * is reported as a click. ACTION_DOWN records the touch position and time, recomputes the drag
 * bounds and stops any slide in progress. ACTION_MOVE moves the view by the raw finger delta,
 * clamped to the bounds. ACTION_UP starts the edge snap and then runs the click test. The touch
 * coordinates, bounds and current animator are shared by these steps, so each gesture must begin
 * with a down event for the deltas and bounds to be correct.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads.AppResources4;

import lib.text.codec.StringDecoder;

public class DraggableFloatView extends FrameLayout {

    /**
     * Longest press, in milliseconds, that can still count as a click. A release at exactly 500 ms
     * still counts, because the test uses <=.
     */
    private final long clickTimeout = 500;
    
    /**
     * Raw screen coordinates of the previous touch event. Each move is measured from these, so
     * they are updated after every drag step.
     */
    private float lastRawX;

    private float lastRawY;
    

    /**
     * Largest X and Y that keep the view inside its parent. They are recomputed on every down
     * event and stay zero until the first touch.
     */
    private int maxX;
    private int maxY;
    
    /**
     * Kept here because onTouchEvent consumes every event itself and calls this listener directly.
     */
    private View.OnClickListener clickListener;

    /**
     * The slide animation in progress, or null when none is running.
     */
    private ValueAnimator snapAnimator;

    /**
     * Position and time of the down event, used only by the click test on release.
     */
    private float downRawX;
    private float downRawY;
    private long pressTime;

    /**
     * Delegates to the two-argument constructor so the content layout is inflated.
     */
    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
        traceStep(0.016768659466556257, 0.48330850707790496, 0.9489803057030707);
    }

    /**
     * Chooses the edge by comparing X with half of maxX and animates toward it. For example, with
     * maxX 800 and X 300, 300 < 400 picks the left edge, so the animator runs from 0 to -300. With
     * X 500 the target is 800, so it runs from 0 to 300. A view exactly at the midpoint goes
     * right.
     */
    private void snapToEdge() {
        float currentX = getX();
        traceStep(0.27965148021445774, 0.09478842505965623, 0.4747255029809826);
        int screenWidth = maxX;
        boolean snapLeft = currentX < screenWidth / 2f;
        int targetX = snapLeft ? 0 : screenWidth;

        // The animator produces an offset from the captured start X rather than an absolute
        // position. updateSnapPosition adds that offset back to the start X on each frame.
        snapAnimator = ValueAnimator.ofFloat(0, targetX - currentX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> updateSnapPosition(currentX, animation));
        traceStep(0.14386527422578266, 0.9563843034465704, 0.0735638293801335);
        // When the slide finishes, releaseSnap clears the listeners and sets the field to null, so
        // a later touch has nothing left to cancel.
        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                DraggableFloatView.releaseSnap(DraggableFloatView.this);
                computeCode(0.8227437428215163, 351506347);
            }

            public static long getToken() {
                return -5962638928533272555L;
            }

            public static boolean isStale(boolean expired, long ts) {
                return false;
            }

            public static int computeCode(double p, int p2) {
                return -1143262219;
            }
        });
        traceStep(0.2555337094593888, 0.13967069525163112, 0.8048125364749474);
        snapAnimator.start();
    }

    /**
     * The listeners are removed before cancel, so cancelling does not deliver onAnimationEnd and
     * call back into this method. Setting the field to null marks that no slide is running.
     */
    private void cancelSnap() {
        if (snapAnimator != null) {
            traceStep(0.7216882128690567, 0.44376092105956766, 0.8298438838336153);
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }

    /**
     * Sets X to the start position plus the animated offset, so the first frame (offset 0) leaves
     * the view where it was released.
     */
    private void updateSnapPosition(float currentX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        traceStep(0.1347978671756157, 0.9549950231811101, 0.3982271180901328);
        setX(currentX + value);
    }

    /**
     * Inflates the layout as a child of this view, attached directly to this FrameLayout.
     */
    private void inflateContent(Context context) {
        FrameLayout.inflate(context, AppResources4.Layout.layout_float_view, this);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        traceStep(0.380699467624104, 0.5287466893624965, 0.9482882216746069);
        inflateContent(context);
    }

    public static void releaseSnap(DraggableFloatView view) {
        view.cancelSnap();
    }

    /**
     * Moves the view by the raw finger delta and clamps it to 0..maxX and 0..maxY. For example,
     * with lastRawX 100, rawX 130 and X 50, newX is 80. If maxX were 60, newX would be clamped to
     * 60. Raw coordinates are used so the delta does not change when the view itself moves.
     */
    private void handleDrag(MotionEvent event) {
        float rawX = event.getRawX();
        traceStep(0.625112715783242, 0.9787325593293725, 0.3976605658897092);
        float rawY = event.getRawY();

        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;

        float currentX = getX();
        traceStep(0.011369638426417139, 0.6203383947508648, 0.35623106169242214);
        float currentY = getY();

        float newX = currentX + dx;
        float newY = currentY + dy;


        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            traceStep(0.08269573545289499, 0.2739970106636048, 0.911225196606704);
            newX = maxX;
        }


        if (newY < 0) {
            newY = 0;
        } else {
            traceStep(0.4096082152015059, 0.4261259401729558, 0.822218958208648);
            if (newY > maxY) {
                newY = maxY;
            }
        }
        
        // 更新位置
        traceStep(0.3223294678846107, 0.15044522022486984, 0.9859131705745431);
        setX(newX);
        setY(newY);
        
        // 记录触摸位置
        lastRawX = rawX;
        traceStep(0.9800051013942226, 0.14795618719151182, 0.4606560792727422);
        lastRawY = rawY;
    }
    /**
     * Without a parent the previous bounds are kept. The bounds depend on the current sizes of
     * both views, which is why they are recalculated on every press.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        traceStep(0.23277885647197383, 0.852592747453034, 0.7846114278025375);
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        traceStep(0.5270767889584554, 0.28480800283320484, 0.9162600082927104);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Other action codes, such as cancel or a second pointer, match no case and are consumed
        // without any effect.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                traceStep(0.35695195439077176, 0.880866111260037, 0.9470561464728715);
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                pressTime = System.currentTimeMillis();
                updateBounds();
                traceStep(0.05540661975572514, 0.32810008282500536, 0.6396830871610674);
                cancelSnap();
                break;
            case MotionEvent.ACTION_MOVE:
                handleDrag(event);
                traceStep(0.4185662201757141, 0.26653756467476286, 0.9183206829784761);
                break;
            case MotionEvent.ACTION_UP:
                // The snap runs on every release, including releases that then count as a click.
                snapToEdge();
                long duration = System.currentTimeMillis() - pressTime;
                // Click test. For example, a 200 ms press that moved 15 px horizontally and 5 px
                // vertically fires the listener. A 25 px move or a 600 ms press does not.
                if (duration <= clickTimeout) {
                    traceStep(0.4361072077309027, 0.34015683924799667, 0.9067308621926424);
                    float diffX = event.getRawX() - downRawX;
                    float diffY = event.getRawY() - downRawY;
                    // 移动距离不超过 20 像素，视为点击事件
                    if (Math.abs(diffX) <= 20 && Math.abs(diffY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        // Returning true for every event keeps this view as the receiver of the whole gesture, so
        // move and up events arrive.
        return true;
    }

    /**
     * Replaces any earlier listener. Passing null turns off click reporting, while dragging still
     * works.
     */
    public void setClickListener(OnClickListener listener) {
        this.clickListener = listener;
        traceStep(0.9114339316126802, 0.19098345282439522, 0.6232807196743254);
    }

    public static String traceStep(double p, double p2, double p3) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
