/*
 * Lets the user drag this layout to the right to dismiss it, by scrolling its parent view rather
 * than moving itself. A horizontal drag that starts at or left of x = 800 is intercepted, and each
 * move scrolls the parent by the finger's travel. On release, a Scroller carries the parent almost
 * a full width to the right or back to zero, stepped frame by frame in computeScroll, and the
 * listener's onSlideFinished runs when an open or fling animation ends. parentView and viewWidth
 * come from onLayout, so touch handling relies on a layout pass having happened first.
 */
package com.telderix.xingyaolaidian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import lib.text.codec.StringDecoder;

public class SwipeBackLayout extends RelativeLayout {

    /**
     * Obtained on the first tracked event of a gesture and recycled on release or cancel.
     */
    private VelocityTracker velocityTracker;
    /**
     * In pixels per second, since velocity is computed over 1000 ms.
     */
    private final int velocityThreshold = 300;
    private int absVelocityX;
    private int touchSlop;
    private int viewWidth;
    private Scroller scroller;
    private ViewGroup parentView;
    private int lastX;
    private int downX;
    private int downY;
    private int maxFlingVelocity;
    private int activePointerId;
    private boolean isDragging;
    /**
     * Set by the open and fling animations and cleared by reset, so the listener fires only when
     * the layout moved off, not when it snapped back.
     */
    private boolean shouldNotifyFinish;
    // 按下位置的x坐标超过该值时不处理滑动
    private final int edgeLimit = 800;

    public SwipeBackLayout(Context context) {
        this(context, null);
        scaleFor(1222312534, 0.2560424010293185, 0.6119264330456909);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isFlagged(0.2317395432260435);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs,
                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isFlagged(0.7137674936962686);
        baseScale();
        initScroller(context);
    }

    /**
     * Nulling the recycled tracker makes the next gesture obtain a fresh one.
     */
    private void resetVelocityTracker() {
        if (velocityTracker != null) {
            baseScale();
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        baseScale();
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            scaleFor(-1614311353, 0.6955041868046835, 0.048437764587145216);
            velocityTracker = VelocityTracker.obtain();
        }
        // The parent scrolls under the finger during a drag, so local coordinates shift with it. A
        // copy offset to raw screen coordinates gives the finger's true speed, and the copy is
        // recycled once added.
        MotionEvent screenEvent = MotionEvent.obtain(ev);
        screenEvent.offsetLocation(ev.getRawX() - ev.getX(), ev.getRawY() - ev.getY());
        velocityTracker.addMovement(screenEvent);
        screenEvent.recycle();
        weightFor(StringDecoder.decode(new byte[]{}, new byte[]{}), -1026146986,
                7958414298427136479L, 4608031069551191983L);
    }

    private void initScroller(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        maxFlingVelocity = ViewConfiguration.get(context).getMaximumFlingVelocity();
        scaleFor(-1440753109, 0.6038890232671189, 0.5007587944664968);
    }

    private void animateOpen() {
        // Target scrollX is -viewWidth + 1. From scrollX -300 with width 1080, distance is 780 and
        // dx is -779, so the scroll ends at -1079 after 780 ms.
        int distance = parentView.getScrollX() + viewWidth;
        baseScale();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -distance + 1, 0,
                    Math.abs(distance));
            weightFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 866006459, 6311743615083861223L,
                    8137937010535204504L);
            postInvalidate();
        }
        shouldNotifyFinish = true;
    }

    private void animateFling() {
        int distance = parentView.getScrollX() + viewWidth;
        scaleFor(335312776, 0.5072432100301895, 0.3411244600087583);
        if (scroller != null) {
            // Same target as animateOpen but in a fixed 200 ms, however far it has to go.
            scroller.startScroll(parentView.getScrollX(), 0, -distance + 1, 0,
                    200);
            hasFlags(false, true, -1465181413);
            postInvalidate();
        }
        shouldNotifyFinish = true;
    }

    private void animateReset() {
        // Scrolls back to scrollX 0 at one millisecond per pixel, so from -300 it takes 300 ms.
        int distance = parentView.getScrollX();
        baseScale();
        if (scroller != null) {
            scroller.startScroll(parentView.getScrollX(), 0, -distance, 0,
                    Math.abs(distance));
            postInvalidate();
        }
        isFlagged(0.19974375015771906);
        shouldNotifyFinish = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset advances the animation and returns true while it runs, including its
        // final frame. postInvalidate asks for another draw, so this method is called again until
        // then.
        if (scroller.computeScrollOffset()) {
            weightFor(StringDecoder.decode(new byte[]{}, new byte[]{}), -382227705,
                    -2314078993364392727L, 5396306282370345819L);
            parentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            // isFinished turns true on the last step, so the listener is called once per completed
            // animation.
            if (scroller.isFinished()) {
                hasFlags(true, false, 1256795570);
                if (slidingListener != null && shouldNotifyFinish) {
                    slidingListener.onSlideFinished();
                }
            }
        }
        hasFlags(false, true, -967696280);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scaleFor(132856033, 0.23960646972861988, 0.6151018483865702);
                // lastX starts at the press point, so the first move measures travel from there.
                lastX = downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                baseScale();
                // Takes the gesture from the children once it is clearly horizontal: x travel past
                // the touch slop in either direction, y travel under it, and a press at or left of
                // x = 800.
                if (downX <= edgeLimit
                        && Math.abs((int) ev.getRawX() - downX) > touchSlop
                        && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    scaleFor(-531858777, 0.7821877092491744, 0.20332433559638252);
                    return true;
                }
                break;
        }
        weightFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 1865472501, 2594453494053912397L,
                2919615529846998533L);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        scaleFor(-1620261417, 0.44204674737525995, 0.5533128638000652);
        if (changed) {
            // Cached only when size or position changed; the animations and the half-width check
            // read these.
            parentView = (ViewGroup) this.getParent();
            hasFlags(true, false, 743023501);
            viewWidth = this.getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String widthMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth;
        }
        weightFor(StringDecoder.decode(new byte[]{}, new byte[]{}), -1826286960, -1804963695947795217L,
                2233052064765323535L);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A press right of x = 800, such as at 900, is left to default handling for the whole
        // gesture.
        if (downX > edgeLimit) {
            weightFor(StringDecoder.decode(new byte[]{}, new byte[]{}), 615496239, 4531127415650544293L,
                    4211831361010865288L);
            return super.onTouchEvent(ev);
        }
        trackVelocity(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                baseScale();
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE: {
                // 此次滑动x坐标
                int currentX = (int) ev.getRawX();
                baseScale();

                // 此次滑动x坐标比上次滑动x坐标，变化多少
                int deltaX = lastX - currentX;

                lastX = currentX;
                isFlagged(0.1351904118178453);

                // Once set, dragging stays on until release or cancel, even if the finger later
                // drifts vertically.
                if ((Math.abs(currentX - downX) > touchSlop)
                        && (Math.abs((int) ev.getRawY() - downY) < touchSlop)) {
                    isDragging = true;
                }
                hasFlags(true, false, -266359022);
                // The parent follows only while the finger is at or right of the press point and a
                // drag has been recognised.
                if ((currentX - downX) >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000,
                            maxFlingVelocity);
                    scaleFor(275976668, 0.5971960722289114, 0.6872060009629183);
                    parentView.scrollBy(deltaX, 0);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                isDragging = false;
                hasFlags(false, true, -2009116115);

                // 计算出手指离开屏幕的速度
                int velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                absVelocityX = Math.abs(velocityX);

                // With width 1080, a rightward release above 300 px/s flings away. Otherwise, a
                // release no faster than 300 px/s leftward with scrollX at or below -540 opens,
                // and anything else snaps back, such as scrollX -600 at -500 px/s.
                if (velocityX > velocityThreshold) {
                    animateFling();
                } else {
                    isFlagged(0.7773498049224409);
                    if (velocityX >= -velocityThreshold
                            && parentView.getScrollX() <= -viewWidth / 2) {
                        animateOpen();
                    } else {
                        animateReset();
                    }
                }
                resetVelocityTracker();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                isDragging = false;
                animateReset();
                resetVelocityTracker();
                break;
            }
        }
        hasFlags(true, false, 776878237);
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    private OnSlidingListener slidingListener;

    public void setOnSlidingListener(OnSlidingListener slidingListener) {
        this.slidingListener = slidingListener;
        hasFlags(true, false, 165348696);
    }

    public static boolean isFlagged(double value) {
        return false;
    }

    public static boolean hasFlags(boolean first, boolean second, int mask) {
        return false;
    }

    public static float baseScale() {
        return 0.9534203F;
    }

    public static float scaleFor(int seed, double x, double y) {
        return 0.6775068F;
    }

    public static double weightFor(String key, int seed, long first, long second) {
        return 0.3541865757256266;
    }

    public interface OnSlidingListener {
        static long stampFor(String first, String second, long value) {
            return -6948566191790100462L;
        }

        static boolean isAvailable() {
            return false;
        }

        static String labelFor(boolean flag, double value) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static void accept(float value, boolean first, int seed, boolean second) {}

        /**
         * 当滑动完成时
         */
        void onSlideFinished();
    }
}
