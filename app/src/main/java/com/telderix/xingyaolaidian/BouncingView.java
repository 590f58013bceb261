/*
 * Moves this layout diagonally inside a rectangle, reflecting off its edges, for as long as it is
 * visible and attached. start() waits for one layout pass when no rectangle is set. show() then
 * takes the parent's visible bounds, places the view and makes it visible. startAnimation() runs
 * one linear leg: a ValueAnimator drives X, and onAnimationUpdate derives Y from the leg's angle.
 * A leg ends when X reaches its target or Y hits the top or bottom, and the end listener starts
 * the next leg unless stop() has set stopped. When bound, a lifecycle observer pauses the animator
 * on ON_PAUSE and resumes it on ON_RESUME.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

import lib.text.codec.StringDecoder;

public class BouncingView extends RelativeLayout {

    private final Random random = new Random();
    /**
     * Empty until setMovingRange or updateMovingRange fills it; it is compared directly with
     * getX()/getY(), so it must be in the parent's coordinates.
     */
    private final Rect movingRange = new Rect();
    private int startX;
    private int startY;
    private int endX;
    /**
     * Measured from the vertical: Y moves by horizontal travel divided by tan(angle). Each leg
     * picks a new value from 30 to 69.
     */
    private int angleDegrees = 60;
    /**
     * Horizontal direction of the current leg: true means travelling left toward movingRange.left.
     */
    private boolean atRightEdge;
    /**
     * Vertical direction: true means Y is decreasing (moving up).
     */
    private boolean reversed;
    private boolean stopped;
    /**
     * Set by start() so that nested start() calls, including those made through setVisibility,
     * return at once; cleared by stop() and by the end listener once stopped.
     */
    private boolean busy;
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;
    /**
     * Upper bound in milliseconds on a single leg's duration.
     */
    private long maxDuration = 5000;
    private Lifecycle boundLifecycle;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Raises the view's Z so it draws above siblings with a lower Z.
        setTranslationZ((float) 10);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An observer from bindLifecycle is removed on detach, so it is added again here when the
        // view returns to a window.
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping first ensures no animator keeps calling setX/setY on a detached view.
        stop();
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
    }

    public void setMaxDuration(long ms) {
        maxDuration = ms;
    }

    public void setMovingRange(Rect range) {
        // A null or empty argument keeps the current range; an empty range is later filled from
        // the parent in updateMovingRange.
        if (range == null || range.isEmpty()) {
            return;
        }
        movingRange.set(range);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Anything other than VISIBLE stops the bounce. VISIBLE clears stopped and calls
        // start(false), which is a no-op while busy is set.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            start(false);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        // Only one observer is kept: the old one is detached from its lifecycle before the new one
        // replaces it.
        if (lifecycleObserver != null) {
            if (boundLifecycle != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
            }
            lifecycleObserver = null;
        }
        boundLifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event));
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void stop() {
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        String other = StringDecoder.decode(new byte[]{}, new byte[]{});
        // stopped is what the end listener checks to decide between ending and starting another
        // leg.
        stopped = true;
        busy = false;
        if (animator != null) {
            // Listeners are removed before cancel() so the cancel's end callback cannot schedule
            // another leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void start(boolean initial) {
        if (busy) {
            return;
        }
        busy = true;
        stopped = false;
        if (initial) {
            setVisibility(INVISIBLE);
        }
        // With no range yet, the parent's size is known only after layout. The listener removes
        // itself so it runs exactly once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    sample(813186802411318412L, StringDecoder.decode(new byte[]{}, new byte[]{}), 6635265772355605724L, 3123751560677505888L);
                    showWith(BouncingView.this, initial);
                }
            });
        } else {
            show(initial);
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    /**
     * Snaps the view to the right edge and the top. For example, a range right of 1080 and width
     * 200 gives X = 880, and Y becomes 0 when the height fits.
     */
    private void clampPosition() {
        int selfWidth = getWidth();
        int selfHeight = getHeight();
        int xDiff = movingRange.right - selfWidth;
        int yDiff = movingRange.bottom - selfHeight;
        if (xDiff > 0) {
            setX(xDiff);
        }
        if (yDiff > 0) {
            setY((float) 0);
        }
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    private void show(boolean initial) {
        updateMovingRange();
        if (initial) {
            randomizePosition();
        } else {
            clampPosition();
        }

        setVisibility(VISIBLE);
        startAnimation();
    }

    /**
     * getParent() is cast to ViewGroup, so the view must be attached to a ViewGroup parent.
     * getLocalVisibleRect gives the parent's visible area in its own coordinates.
     */
    private void updateMovingRange() {
        if (movingRange.isEmpty()) {
            final ViewGroup root = (ViewGroup) getParent();
            root.getLocalVisibleRect(movingRange);
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            String other = StringDecoder.decode(new byte[]{}, new byte[]{}) + movingRange.toShortString();
        }
    }

    /**
     * Random.nextInt needs a positive bound, which the xDiff > 0 and yDiff > 0 checks guarantee
     * because each diff equals its bound. With left 0, right 1080 and width 200, X falls in
     * 0..879.
     */
    private void randomizePosition() {
        int selfWidth = getWidth();
        int selfHeight = getHeight();
        int xDiff = movingRange.right - selfWidth;
        int yDiff = movingRange.bottom - selfHeight;
        if (xDiff > 0) {
            int newX = movingRange.left + random.nextInt(movingRange.right - selfWidth);
            setX(newX);
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            String other = StringDecoder.decode(new byte[]{}, new byte[]{}) + newX;
        }
        if (yDiff > 0) {
            int newY = movingRange.top + random.nextInt(movingRange.bottom - selfHeight);
            setY(newY);
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            String other = StringDecoder.decode(new byte[]{}, new byte[]{}) + newY;
        }
    }

    private void startAnimation() {
        // The bounce needs room on both axes; if the range is not strictly larger than the view in
        // width and height, no leg starts.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            String label = StringDecoder.decode(new byte[]{}, new byte[]{});
            String other = StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        // The previous leg's listeners are dropped before cancelling, so the cancel does not
        // re-enter scheduleBouncing.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        // start point(Y) , random degrees
        startY = (int) getY();
        angleDegrees = random.nextInt(40) + 30;
        updateStartEnd();
        animator = ObjectAnimator.ofInt(startX, endX);
        int distance = Math.abs(startX - endX);
        int maxX = movingRange.right;
        int selfWidth = getWidth();
        // The formula works out to about 6 ms per pixel. For 880 px that is 5280 ms, which the
        // default cap lowers to 5000.
        animator.setDuration(Math.min((long) ((distance / 0.05) * 0.3), maxDuration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onAnimationUpdate(distance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The callback fires on the natural end and also on the cancel() calls in
                // onAnimationUpdate. In either case the next leg starts from the current position.
                if (isStopped(BouncingView.this)) {
                    timing(0.6045573709336254, 0.23479814321779202, 6060108980789804726L);
                    setBusy(BouncingView.this, false);
                } else {
                    scheduleBouncing(BouncingView.this);
                }
                timing(0.2707246526484296, 0.7373828946539875, 6488280123562628970L);
            }
        });
        animator.start();
    }

    /**
     * The Y change is the horizontal travel divided by tan(angle). At 60° (tan ≈ 1.732), 100 px of
     * X travel moves Y by about 57 px; at 45° it moves Y by 100 px.
     */
    private void onAnimationUpdate(int distance, ValueAnimator animation) {
        int xByAnim = (int) animation.getAnimatedValue();
        double y = 0;
        int xDiff = 0;
        setX(xByAnim);
        if (atRightEdge) {
            xDiff = startX - xByAnim;
        } else {
            xDiff = xByAnim - startX;
        }
        if (reversed) {
            y = startY - (xDiff / Math.tan(Math.toRadians(angleDegrees)));
        } else {
            y = startY + (xDiff / Math.tan(Math.toRadians(angleDegrees)));
        }
        int yByAnim = (int) y;
        setY(yByAnim);
        // Reaching the bottom flips the vertical direction and ends the leg early; the next leg
        // reuses the horizontal direction because X is not at an edge.
        if (!reversed && yByAnim >= movingRange.bottom - getHeight()) {
            reversed = true;
            animator.cancel();
        }
        // The top bound is 0, not movingRange.top.
        if (reversed && yByAnim <= 0) {
            reversed = false;
            animator.cancel();
        }
    }

    /**
     * Horizontal direction flips only when X is exactly 0 or exactly right - width; any other X
     * keeps the previous direction.
     */
    private void updateStartEnd() {
        int selfWidth = getWidth();
        float toX = getX();
        if (toX == (float) 0) {
            atRightEdge = false;
        }
        if (toX == movingRange.right - selfWidth) {
            atRightEdge = true;
        }
        startX = (int) toX;
        if (atRightEdge) {
            // moving to left
            endX = movingRange.left;
        } else {
            // moving to right
            endX = movingRange.right - selfWidth;
        }
    }

    public static long timing(double a, double b, long seed) {
        return 290437939701705938L;
    }

    public static float sample(long seed, String a, long b, long c) {
        return 0.632202F;
    }

    public static boolean isStopped(BouncingView bouncingView) {
        return bouncingView.stopped;
    }

    /**
     * Each call starts a fresh leg with a new angle from the view's current position.
     */
    public static void scheduleBouncing(BouncingView bouncingView) {
        bouncingView.startAnimation();
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setBusy(BouncingView bouncingView, boolean busy) {
        bouncingView.busy = busy;
        return bouncingView.busy;
    }

    /**
     * Lets the anonymous layout listener in start() reach the private show().
     */
    public static void showWith(BouncingView bouncingView, boolean initial) {
        bouncingView.show(initial);
    }

    public static boolean probe(long seed, int code, double ratio) {
        return true;
    }

    public static int checkCode(boolean a, long b, int c, boolean d) {
        return 1184672042;
    }

    public static float logTrace(int code, boolean hot, boolean id) {
        return 0.8221837F;
    }

    public static boolean verifyState(float a, boolean b, double c, double d) {
        return true;
    }
}
