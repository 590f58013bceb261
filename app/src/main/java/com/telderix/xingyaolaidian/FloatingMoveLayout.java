/*
 * A RelativeLayout that drifts around its parent in diagonal strokes, bouncing between edges.
 * hide() starts display. It waits for a layout pass if the moving range is still empty, then
 * places the view at a random or edge position, makes it visible and starts a stroke. Each stroke
 * is a linear ValueAnimator on X running from one horizontal end of movingRange to the other. The
 * update listener derives Y from the X progress at a random angle and cancels the stroke at the
 * top or bottom bound. The end listener then starts the next stroke, so movement continues until
 * stop() clears the listeners. Bound lifecycle events pause and resume the animator, and detaching
 * or any non-VISIBLE visibility stops it.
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

import runtime.strings.codec.StringDecoder;

import app.ads.TextDecoder;

public class FloatingMoveLayout extends RelativeLayout {

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    private ValueAnimator moveAnimator;
    /**
     * True while the current stroke moves toward the top; flipped whenever Y reaches the top or
     * bottom bound.
     */
    private boolean movingUp;
    /**
     * Horizontal direction of the next stroke: true makes targetX the left bound. It keeps its old
     * value unless the view sits exactly at X 0 or at the right limit.
     */
    private boolean atRightEdge;
    /**
     * Set by stop(). It is cleared when the view is shown again through setVisibility(VISIBLE) or
     * hide().
     */
    private boolean stopped;
    /**
     * Guards hide() against re-entry; show() calls setVisibility(VISIBLE), which calls hide(false)
     * again, and this flag makes that nested call return at once.
     */
    private boolean hidden;
    /**
     * Y at the start of the current stroke; onMoveUpdate offsets from it.
     */
    private int baseY;
    private int angleDegrees;
    private int startX;
    private int targetX;
    private long maxDuration;
    /**
     * Area the view may move in, in the parent's coordinates; empty until setMovingRange supplies
     * one or ensureMovingRange measures the parent.
     */
    private final Rect movingRange;
    private final Random random;

    public FloatingMoveLayout(@NonNull Context context) {
        // Chains down to the four-argument constructor, where every field is initialised.
        this(context, null);
        getRatio();
    }

    public FloatingMoveLayout(@NonNull Context context,
                @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMoveLayout(@NonNull Context context,
                @Nullable AttributeSet attrs,
                int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        decodeLabel(0.3033074F, -406662914, 6905092375313627893L, 0.9133208966880407);
    }

    public FloatingMoveLayout(@NonNull Context context,
                @Nullable AttributeSet attrs,
                int defStyleAttr,
                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getRatio();

        random = new Random();
        // Placeholder only; startMoveAnimation picks a fresh angle for every stroke.
        angleDegrees = 60;
        getRatio();
        maxDuration = 5000L;
        movingRange = new Rect();
        computeCode(false, 0.6078544981182752);
        // Positive elevation draws the view above siblings that have lower Z.
        setTranslationZ(10f);
    }

    /**
     * Picks the stroke's start and end from the current X. Example with range 0..1080 and width
     * 200: at X 880 the view counts as at the right edge, so the stroke goes 880 to 0. At X 0 it
     * goes 0 to 880. Any other X keeps the previous direction and continues from where it is.
     */
    private void prepareMove() {
        int viewWidth = getWidth();
        computeCode(false, 0.6903996728523969);
        float currentX = getX();

        if (currentX == 0) {
            atRightEdge = false;
        }

        if (currentX == movingRange.right - viewWidth) {
            computeCode(false, 0.41650481593134003);
            atRightEdge = true;
        }

        startX = (int) currentX;

        if (atRightEdge) {
            getRatio();
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - viewWidth;
        }
        decodeLabel(0.70716965F, 1025991002, -7997355145080130632L, 0.2821244908140619);
    }

    /**
     * Puts the view at the right limit of the range and at Y 0. It sets each coordinate only when
     * the range is larger than the view along that axis.
     */
    private void clampToBounds() {
        int width = getWidth();
        getRatio();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;

        if (maxX > 0) {
            getRatio();
            setX(maxX);
        }
        if (maxY > 0) {
            setY(0);
        }
        getRatio();
    }

    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            getRatio();
            resumeMove();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseMove();
        }
        getRatio();
    }

    /**
     * Needs the range to be strictly larger than the view in both dimensions; otherwise no stroke
     * is started.
     */
    private void startMoveAnimation() {
        if (movingRange.width() <= getWidth()
                || movingRange.height() <= getHeight()) {
            decodeLabel(0.2744196F, 21882927, 3686410828154030113L, 0.3943389554384984);
            TextDecoder.decode(new byte[]{}, new byte[]{});
            TextDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
        // otherwise start yet another stroke from inside this one.
        if (moveAnimator != null) {
            decodeLabel(0.20410609F, -2144283482, 406330774385653227L, 0.08923445377536343);
            moveAnimator.removeAllListeners();
            if (moveAnimator.isRunning()) {
                moveAnimator.cancel();
            }
            decodeLabel(0.34065032F, 542083668, -4330167947542645159L, 0.09967608498567881);
            moveAnimator = null;
        }

        baseY = (int) getY();
        // Angle between 30 and 69 degrees inclusive.
        angleDegrees = random.nextInt(40) + 30;
        computeCode(false, 0.870189180660885);
        prepareMove();
        moveAnimator = ObjectAnimator.ofInt(startX, targetX);

        final int distanceX = Math.abs(startX - targetX);
        computeCode(false, 0.7377900333421751);
        // Works out to 6 ms per pixel: a 880 px stroke lasts 880 / 0.05 * 0.3 = 5280 ms.
        final long time = (long) (distanceX / 0.05 * 0.3);
        moveAnimator.setDuration(time);
        moveAnimator.setInterpolator(new LinearInterpolator());
        moveAnimator.addUpdateListener(animation -> onMoveUpdate(distanceX, animation));
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                getStamp();
                // ValueAnimator.cancel also ends the animation. So a bounce in onMoveUpdate
                // reaches this point, and the next stroke restarts from the current Y with a new
                // angle and the flipped vertical direction.
                if (isStopped(FloatingMoveLayout.this)) {
                    setHidden(FloatingMoveLayout.this, false);
                } else {
                    scheduleMove(FloatingMoveLayout.this);
                }
                getStamp();
            }

            public static long getStamp() {
                return 9040630787946393830L;
            }

            public static double computeWeight(long l, double d, boolean z, float f) {
                return 0.22002888506526486;
            }
        });

        decodeLabel(0.9961594F, 1610092374, -8746928146684953482L, 0.9923028010440359);
        moveAnimator.start();
    }


    /**
     * Places the view at a random point within the range. Each maxX/maxY check equals the bound
     * passed to nextInt, so nextInt never gets a bound of zero or less. Example: left 0, right
     * 1080, width 200 gives X from 0 to 879.
     */
    private void randomizePosition() {
        int width = getWidth();
        getRatio();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;

        if (maxX > 0) {
            getRatio();
            int minX = movingRange.left;
            minX += random.nextInt(movingRange.right - width);
            setX(minX);
            TextDecoder.decode(new byte[]{}, new byte[]{});
            String message = TextDecoder.decode(new byte[]{}, new byte[]{}) + minX;
        }

        decodeLabel(0.43874067F, 1610579520, -5307379847501701244L, 0.6872438482656797);

        if (maxY > 0) {
            int minY = movingRange.top;
            minY += random.nextInt(movingRange.bottom - height);
            setY(minY);
            TextDecoder.decode(new byte[]{}, new byte[]{});
            String message = TextDecoder.decode(new byte[]{}, new byte[]{}) + minY;
        }
    }

    /**
     * When invisible is true the view starts at a random spot; otherwise it starts at the clamped
     * corner. Either way setVisibility(VISIBLE) re-enters hide(), which returns early because
     * hidden is already true.
     */
    private void show(boolean invisible) {
        ensureMovingRange();
        decodeLabel(0.4480713F, 1343062883, -4629609175067566342L, 0.5584023433692256);

        if (invisible) {
            randomizePosition();
        } else {
            computeCode(true, 0.2013906112734143);
            clampToBounds();
        }

        setVisibility(VISIBLE);
        getRatio();

        startMoveAnimation();
    }

    /**
     * Measures the parent only once. The parent must be a ViewGroup, or the cast fails; a view
     * with no parent fails on the getLocalVisibleRect call.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup parentView = (ViewGroup) getParent();
            getRatio();
            parentView.getLocalVisibleRect(movingRange);
            TextDecoder.decode(new byte[]{}, new byte[]{});
            String message = TextDecoder.decode(new byte[]{}, new byte[]{}) + movingRange.toShortString();
        }
    }

    // Moves diagonally: Y follows the X progress at the current angle and bounces off top and bottom.
    private void onMoveUpdate(int distanceX, ValueAnimator animation) {
        int newX = (int) animation.getAnimatedValue();
        computeCode(false, 0.5495505240280026);
        setX(newX);
        int absMovedX;

        if (atRightEdge) {
            absMovedX = startX - newX;
        } else {
            computeCode(true, 0.7868623542181012);
            absMovedX = newX - startX;
        }

        double newY;
        if (movingUp) {
            // Y shift is X distance divided by tan(angle): at 45 degrees 100 px across gives 100
            // px up; at 60 degrees it gives about 57 px.
            newY = baseY - (absMovedX / Math.tan(Math.toRadians(angleDegrees)));
        } else {
            decodeLabel(0.31901312F, 1151459035, -8698526171310175965L, 0.6289101171459183);
            newY = baseY + (absMovedX / Math.tan(Math.toRadians(angleDegrees)));
        }

        int castedY = (int) newY;
        setY(castedY);

        // Cancelling here ends the stroke through the end listener, which starts a new stroke
        // heading the other way.
        if (!movingUp && castedY >= movingRange.bottom - getHeight()) {
            getRatio();
            movingUp = true;
            moveAnimator.cancel();
        }

        if (movingUp && castedY <= movingRange.top) {
            getRatio();
            movingUp = false;
            moveAnimator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Stopping here clears the animator and its listeners, so no further strokes run on a
        // detached view.
        super.onDetachedFromWindow();
        computeCode(false, 0.28961010390896835);
        stop();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        getRatio();
    }

    /**
     * Null or empty ranges are ignored, which keeps the current one. A non-empty range set before
     * showing skips the parent measurement.
     */
    public void setMovingRange(Rect range) {
        if (range != null && !range.isEmpty()) {
            computeCode(false, 0.2591153527235146);
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        getRatio();
        // Any visibility other than VISIBLE stops movement. VISIBLE resets stopped and starts
        // movement through hide(false).
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            decodeLabel(0.8070523F, 297796025, 3712976548736180381L, 0.8991439724003432);
            hide(false);
        }
    }

    /**
     * Listeners are removed before cancel so the end callback cannot schedule another stroke.
     * Clearing hidden lets a later hide() start the view again.
     */
    public void stop() {
        TextDecoder.decode(new byte[]{}, new byte[]{});
        TextDecoder.decode(new byte[]{}, new byte[]{});
        computeCode(true, 0.5407932276037956);
        stopped = true;
        hidden = false;
        if (moveAnimator != null) {
            moveAnimator.removeAllListeners();
            getRatio();
            moveAnimator.cancel();
            moveAnimator = null;
        }
    }

    /**
     * A null lifecycle is ignored and leaves any earlier binding in place. Otherwise the observer
     * is first removed from the previously bound lifecycle, so only one lifecycle drives pause and
     * resume.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle == null) return;
        decodeLabel(0.7925598F, 861911841, -40464761173515337L, 0.9006021489798385);
        if (lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        decodeLabel(0.09799576F, 223206143, 3017896014920860661L, 0.1523045277657047);
        lifecycleObserver = (LifecycleEventObserver)  this::onLifecycleEvent;
        computeCode(true, 0.5223217867466053);
        lifecycle.addObserver(lifecycleObserver);
        boundLifecycle = lifecycle;
    }

    public void resumeMove() {
        if (moveAnimator != null && moveAnimator.isPaused()) {
           computeCode(false, 0.12106688157022027);
           moveAnimator.resume();
        }
    }

    /**
     * Despite its name this starts the display and movement. With invisible true the view is first
     * set INVISIBLE through super, which skips the stop() in the override, while it waits for
     * layout.
     */
    public void hide(boolean invisible) {
        if (hidden) {
            computeCode(true, 0.7449715698609402);
            return;
        }

        hidden = true;
        stopped = false;
        computeCode(false, 0.9480065628912633);

        if (invisible) {
            super.setVisibility(INVISIBLE);
        }

        // An empty range means the parent may not be measured yet. A one-shot global layout
        // listener defers show() until after the next layout pass.
        if (movingRange.isEmpty()) {
            decodeLabel(0.5590425F, -1201102610, -4483868549279404485L, 0.7736631022129346);
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing itself first keeps show() from running on every later layout pass.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showView(FloatingMoveLayout.this, invisible);
                    getScale(true);
                }

                public static float getScale(boolean z) {
                    return 0.84884125F;
                }
            });
        } else {
            show(invisible);
        }
        computeCode(true, 0.9118398369379954);
    }

    public void pauseMove() {
        // Acts only while an animator exists and is not already paused; resumeMove mirrors this
        // check.
        if (moveAnimator != null && !moveAnimator.isPaused()) {
            computeCode(true, 0.47530045282680866);
            moveAnimator.pause();
        }
    }

    public boolean isMoving() {
        return moveAnimator != null && moveAnimator.isRunning() && !moveAnimator.isPaused();
    }

    /**
     * These static accessors let the anonymous listeners above reach private members of the
     * enclosing view.
     */
    public static boolean isStopped(FloatingMoveLayout m) {
        return m.stopped;
    }

    public static void showView(FloatingMoveLayout m, boolean invisible) {
        m.show(invisible);
    }

    public static void scheduleMove(FloatingMoveLayout m) {
        m.startMoveAnimation();
    }

    /**
     * Assigns the flag and returns the value just assigned.
     */
    public static boolean setHidden(FloatingMoveLayout m, boolean h) {
        return m.hidden = h;
    }

    public static int computeCode(boolean z, double d) {
        return 900118606;
    }

    public static String decodeLabel(float f, int i, long l, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double getRatio() {
        return 0.5785508121349687;
    }
}
