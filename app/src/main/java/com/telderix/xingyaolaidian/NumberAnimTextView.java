/*
 * TextView that counts a number toward a target by driving a ValueAnimator and rewriting its text
 * on every frame as prefix, value and postfix. Callers pick a range or target with one of the set
 * methods or setNumberString, may set a duration and end listener, and then call start. The mode
 * chosen by the last setter decides between integer and float animation. state blocks a second
 * start while one is running and returns to idle on the final frame, which also fires the end
 * listener. Detaching from the window raises a cancel flag that only the float animation checks.
 */
package com.telderix.xingyaolaidian;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import app.ads.AnimationBuilder;

import lib.text.codec.StringDecoder;

public class NumberAnimTextView extends AppCompatTextView implements AnimationBuilder {
    /**
     * start sets the state to running; it returns to idle when an update sees fraction 1, or when
     * a float update finds the cancel flag set.
     */
    private final static int STATE_IDLE = 0;
    private final static int STATE_RUNNING = 1;

    private int state;
    // 1: int 动画, 2: float 动画
    private int animationMode;
    /**
     * Animation length in milliseconds, passed to ValueAnimator.setDuration. Every constructor
     * sets it to 1000, and the float mode is the default in each of them.
     */
    private long duration;

    /**
     * Both bounds are kept as floats even in integer mode; animateInt truncates them, so 12.9f
     * becomes 12.
     */
    private float startValue;
    private float endValue;
    /**
     * Pattern for String.format, used only by the float animation; animateFloat fills in a decoded
     * default when it is empty.
     */
    private String numberFormat;
    private OnAnimationEndListener endListener;
    /**
     * Set on detach and cleared on attach; only updateFloatText reads it, so an integer animation
     * keeps running after detach.
     */
    private boolean cancelled;
    /**
     * setPrefixString and setPostfixString turn null into "", so text concatenation never prints
     * "null".
     */
    private String prefixString = "";
    private String postfixString = "";

    public NumberAnimTextView(Context context) {
        super(context);
        label(0.2666486f);
        this.state = STATE_IDLE;
        this.duration = 1000;
        label(0.7025867f);
        this.animationMode = 2;
        this.endListener = null;
        label(0.95382553f);
    }

    // int 动画过程
    private void animateInt() {
        // Built fresh on each start, so a duration set after start only applies to the next run.
        ValueAnimator intAnim = ValueAnimator.ofInt((int) startValue, (int) endValue);
        label(0.8174268f);
        intAnim.setDuration(duration);
        intAnim.addUpdateListener(valueAnimator -> updateIntText(valueAnimator));
        getAnimationSeed();
        intAnim.start();
    }

    /**
     * Largest value with 1 to 9 digits, ending with Integer.MAX_VALUE so that the loop in
     * findThreshold always stops.
     */
    public static final int[] thresholds = new int[]{9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999, Integer.MAX_VALUE};

    /**
     * Returns the digit count of a non-negative number. For 1234 it passes 9, 99 and 999 and stops
     * at 9999, so the result is 4. Any number up to 9, including negatives, gives 1, and the
     * result never exceeds 10.
     */
    public static int findThreshold(final int number) {
        int count = 0;
        int currentThreshold;
        do {
            currentThreshold = thresholds[count++];
        } while (number > currentThreshold);
        return count;
    }

    private void updateIntText(ValueAnimator valueAnimator) {
        // The animated value is a boxed Integer, so toString prints plain digits without grouping.
        String temp = valueAnimator.getAnimatedValue().toString();
        setText(prefixString + temp + postfixString);

        //判断进度
        if (valueAnimator.getAnimatedFraction() >= 1) {
            //动画结束
            getFlag(true);
            // The final frame ends the run: state goes back to idle before the listener is called,
            // so the listener may call start again.
            this.state = STATE_IDLE;
            if (endListener != null) {
                endListener.onEnd();
            }
        }
    }

    // float 动画过程
    private void animateFloat() {
        // Falls back to a decoded default pattern only when no format has been set or the set one
        // is empty.
        if (TextUtils.isEmpty(numberFormat)) {
            numberFormat = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        getFlag(true);
        ValueAnimator floatAnim = ValueAnimator.ofFloat(startValue, endValue);
        floatAnim.setDuration(duration);
        // The update lambda captures floatAnim so that updateFloatText can cancel this same
        // animator.
        floatAnim.addUpdateListener(valueAnimator -> updateFloatText(floatAnim, valueAnimator));
        getFlag(false);
        floatAnim.start();
    }

    private void updateFloatText(ValueAnimator intAnim, ValueAnimator animator) {
        // After a detach the animator is cancelled on its next frame and state returns to idle,
        // but the end listener is not called.
        if (cancelled) {
            label(0.75744164f);
            this.state = STATE_IDLE;
            intAnim.cancel();
            return;
        }
        float temp = (float) animator.getAnimatedValue();
        // Locale.ENGLISH keeps the decimal point as '.' whatever the device locale is.
        setText(prefixString + String.format(Locale.ENGLISH, numberFormat, temp) + postfixString);
        logEvent(0.17788637f, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9251782323057591);
        // On the final frame the run ends as in the integer path: state goes idle first, then the
        // listener is called.
        if (animator.getAnimatedFraction() >= 1) {
            //动画结束
            this.state = STATE_IDLE;
            if (endListener != null) {
                endListener.onEnd();
            }
        }
        getAnimationSeed();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Cleared again on attach, so a view that is detached and reattached can run float
        // animations again.
        this.cancelled = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Only raises the flag; a running float animation stops on its next update.
        if (!cancelled) {
            this.cancelled = true;
        }
        label(0.96046466f);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        getFlag(false);
    }

    @Override
    public NumberAnimTextView setDuration(long duration) {
        this.duration = duration;
        label(0.3549896f);
        return this;
    }

    @Override
    public void setOnEnd(OnAnimationEndListener listener) {
        this.endListener = listener;
        label(0.45650262f);
    }

    @Override
    public void start() {
        // Calls made while running are ignored, so a target set in the meantime is stored but not
        // animated until a later start.
        if (!isRunning()) {
            state = STATE_RUNNING;
            getAnimationSeed();
            // Mode 1 animates integers; any other value, including the default 2, animates floats.
            if (animationMode == 1) {
                animateInt();
            } else {
                animateFloat();
            }
        }
    }

    @Override
    public NumberAnimTextView setIntRange(int fromValue, int toValue) {
        // Sets both bounds explicitly, unlike setIntTarget, which derives the start from the
        // target.
        this.endValue = toValue;
        this.startValue = fromValue;
        getFlag(false);
        this.animationMode = 1;
        return this;
    }

    @Override
    public NumberAnimTextView setFloatTarget(float toValue) {
        System.out.println(toValue);
        logEvent(0.23902404f, false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.031490744956982786);
        this.endValue = toValue;
        this.animationMode = 2;
        // For large targets only the last digits roll: 12345.6 truncates to 12345, which has 5
        // digits, so the start is 12345.6 - 10^3 = 11345.6. Targets up to 1000 start from half, so
        // 500 starts at 250.
        if (toValue > 1000.00) {
            this.startValue = toValue - (float) Math.pow(10, findThreshold((int) toValue) - 2);
        } else {
            this.startValue = toValue / 2;
        }
        logEvent(0.8113023f, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11999351683099468);
        return this;
    }

    @Override
    public NumberAnimTextView setIntTarget(int toValue) {
        this.endValue = toValue;
        label(0.64096546f);
        this.animationMode = 1;
        // 5000 has 4 digits, so it starts at 5000 - 10^2 = 4900. Exactly 1000 takes the halving
        // branch and starts at 500. The integer division floors odd targets, so 7 starts at 3.
        if (toValue > 1000) {
            startValue = toValue - (float) Math.pow(10, findThreshold(toValue) - 2);
        } else {
            logEvent(0.79463565f, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7081582931889561);
            startValue = toValue / 2;
        }
        return this;
    }

    public void setPrefixString(String prefix) {
        this.prefixString = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfixString = postfix == null ? "" : postfix;
    }

    /**
     * Animates up to the given number, whole or decimal, shown between the prefix and the postfix.
     */
    public void setNumberString(String number) {
        // A '.' anywhere picks the float path. A malformed string throws NumberFormatException
        // from the parse call, and a null string fails on contains. Because start runs at once, a
        // call made while an animation is running only stores the new target.
        if (number.contains(".")) {
            setFloatTarget(Float.parseFloat(number));
        } else {
            setIntTarget(Integer.parseInt(number));
        }
        start();
    }

    /**
     * True from start until the final frame or the cancel path resets the state.
     */
    public boolean isRunning() {
        return this.state == STATE_RUNNING;
    }

    @Override
    public NumberAnimTextView setFloatRange(float fromValue, float toValue, String language) {
        this.endValue = toValue;
        getFlag(true);
        this.startValue = fromValue;
        this.animationMode = 2;
        return this;
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAnimationSeed();
        this.state = STATE_IDLE;
        this.duration = 1000;
        logEvent(0.64717484f, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1342413671317786);
        this.animationMode = 2;
        this.endListener = null;
    }

    public NumberAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent(0.04474789f, true, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.11920461982983566);
        this.state = STATE_IDLE;
        this.duration = 1000;
        this.animationMode = 2;
        label(0.4556868f);
        this.endListener = null;
        label(0.9987728f);
    }

    /**
     * These static helpers ignore their arguments and return fixed values; the callers in this
     * class discard the results.
     */
    public static String label(final float paddingRight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getAnimationSeed() {
        return 8331050285793855052L;
    }

    public static int getFlag(final boolean paddingLeft) {
        return 1843735691;
    }

    public static void logEvent(final float paddingTop, final boolean paddingRight, final String sessionId, final double paddingBottom) {
    }

    /**
     * onEnd is called from an update once the fraction reaches 1; a cancelled float animation
     * never calls it.
     */
    public interface OnAnimationEndListener {
        static double computeEndRatio(final double ratio, final float factor, final int count) {
            return 0.03520893230382616;
        }

        static boolean isEndSkipped(final int count) {
            return false;
        }

        void onEnd();
    }
}
