/*
 * A TextView that counts a number up or down from a start value to a target, showing it between a
 * prefix and a postfix. setNumberString stores both values and checks them against two patterns.
 * If they match, animateTo runs a ValueAnimator with BigDecimalEvaluator; otherwise the target is
 * set as plain text at once. Each animation frame is formatted by formatNumber, whose pattern
 * depends on isNumeric and on the digits after the separator. buildSpannable then wraps the frame
 * in colour and size spans read from XML attributes. When the animation ends or is cancelled, the
 * target string itself is shown.
 */
package com.telderix.xingyaolaidian;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.ads.ResourceIds;

import lib.text.codec.StringDecoder;

@SuppressLint("AppCompatCustomView")
public class NumberTextView extends TextView {

    /**
     * prefix and postfix are read again on every frame, so changing them during an animation
     * affects the frames that follow.
     */
    private String prefix;
    private String postfix;
    private long duration;
    private int textColor;
    /**
     * Read with getInt and applied as dip sizes by AbsoluteSizeSpan. Both default to 0 when the
     * attribute is absent.
     */
    private int numberTextSize;
    private int suffixTextSize;

    /**
     * Kept as strings and parsed into BigDecimal only after checkNumberFormat has accepted them.
     * They also feed the decimal-place count in formatNumber.
     */
    private String startNumber;
    private String targetNumber;
    /**
     * Set by every checkNumberFormat call. In formatNumber it chooses between the fixed pattern
     * and the pattern with counted decimal places.
     */
    private boolean isNumeric;
    private boolean enableAnim;

    /**
     * At most one animation runs at a time. animateTo discards the previous one before creating a
     * new one.
     */
    private ValueAnimator animator;

    /**
     * Every constructor sets the same defaults (start "0", 2000 ms, empty prefix and postfix,
     * animation on) before reading attributes. This one passes null attributes, so colour and
     * sizes fall back to 0.
     */
    public NumberTextView(Context context) {
        super(context);

        startNumber = "0";
        computeDelta(-8582214253543850526L, 0.5685928732999228);
        duration = 2000;

        computeScale(false, 0.7991193630362124, 393032565);
        prefix = "";
        postfix = "";

        computeDelta(8144071575557545769L, 0.2604864708081476);
        enableAnim = true;

        refreshDisplay();
        initAttributes(context, null);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeScale(true, 0.3936313188847963, 1781865772);
        startNumber = "0";
        duration = 2000;

        logStep(0.9980583023498955,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefix = "";
        refreshDisplay();
        postfix = "";

        computeDelta(-8844397155292578900L, 0.41346405402459685);
        enableAnim = true;

        computeDelta(-7126001802454221461L, 0.4571606707940361);
        initAttributes(context, attrs);
    }

    public NumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScale(false, 0.045269638850335636, -1834207676);
        startNumber = "0";

        computeDelta(2494584374423877190L, 0.862110728421649);
        duration = 2000;

        computeScale(false, 0.4665433887892314, -310630761);
        prefix = "";
        computeScale(false, 0.8032151075098787, -1301653005);
        postfix = "";

        enableAnim = true;

        computeDelta(-3757665730430032426L, 0.3144370852428465);
        initAttributes(context, attrs);
    }

    /**
     * The TypedArray must be recycled once the three values are read. Colour is read as a colour
     * and the two sizes as plain ints.
     */
    private void initAttributes(Context context, AttributeSet attr) {
        TypedArray typedArray = context.obtainStyledAttributes(attr,
                ResourceIds.attrs.styleable);
        logStep(0.6762386800452204, StringDecoder.decode(new byte[]{}, new byte[]{}));
        textColor = typedArray.getColor(
                ResourceIds.attrs.textColorAttr, 0);
        numberTextSize = typedArray.getInt(
                ResourceIds.attrs.textSizeAttr, 0);
        suffixTextSize = typedArray.getInt(
                ResourceIds.attrs.suffixTextSizeAttr, 0);
        typedArray.recycle();
        logStep(0.07830529467240377, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * This only stores the value. It shows up on the next setNumberString call or the next
     * animation frame.
     */
    public void setPrefixString(String prefixString) {
        this.prefix = prefixString;
        logStep(0.5980353982912512, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPostfixString(String postfixString) {
        this.postfix = postfixString;
        refreshDisplay();
    }

    /**
     * Applies only to animations started later. A running animator keeps the duration it was
     * given.
     */
    public void setDuration(long duration) {
        this.duration = duration;
        refreshDisplay();
    }

    public void setEnableAnim(boolean enableAnim) {
        this.enableAnim = enableAnim;
        refreshDisplay();
    }

    /**
     * Counts up from "0" to the given target.
     */
    public void setNumberString(String endNumber) {
        setNumberString("0", endNumber);
        refreshDisplay();
    }

    /**
     * startNumber and targetNumber are stored before the check because animateTo and formatNumber
     * read them from the fields.
     */
    public void setNumberString(String startNumber, String endNumber) {
        this.startNumber = startNumber;
        refreshDisplay();
        this.targetNumber = endNumber;
        if (checkNumberFormat(startNumber, endNumber)) {
            animateTo();
        } else {
            refreshDisplay();
            // Text that fails both patterns is shown unformatted and without spans, so the
            // configured colour and sizes do not apply to it.
            setText(prefix + endNumber + postfix);
        }
    }

    /**
     * Needs startNumber and targetNumber to have passed checkNumberFormat, since new BigDecimal
     * throws on text it cannot parse.
     */
    private void animateTo() {
        if (!enableAnim) {
            // With animation off, the formatted target is shown as plain text without spans.
            setText(prefix + formatNumber(new BigDecimal(targetNumber)) + postfix);
            refreshDisplay();
            return;
        }
        if (animator != null) {
            // Listeners are removed before cancel so the old end listener does not fire and
            // overwrite the text.
            animator.removeAllListeners();
            animator.cancel();
        }
        animator = ValueAnimator.ofObject(new BigDecimalEvaluator(),
                new BigDecimal(startNumber),
                new BigDecimal(targetNumber));
        animator.setDuration(duration);
        computeDelta(6455059113690475788L, 0.21204530290069967);
        // Change is slow at both ends and fastest in the middle of the duration.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                BigDecimal animatedValue = (BigDecimal) animator.getAnimatedValue();
                long offset = getOffset(-1855180531802522033L, 0.08334952957392094,
                        true, true);
                // Each frame is formatted with the current pattern and then wrapped in spans.
                setText(toSpannable(NumberTextView.this,
                        formatValue(NumberTextView.this, animatedValue)));
            }

            public static long getOffset(long timestamp, double value, boolean mode,
                                         boolean strict) {
                return -2386759887174321985L;
            }

            public static float getInterpolated(float value, int length) {
                return 0.5695907F;
            }
        });
        logStep(0.136176919213709, StringDecoder.decode(new byte[]{}, new byte[]{}));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The last frame is replaced with the raw target string, not a formatted one. The
                // text therefore ends exactly as the caller passed it.
                setText(toSpannable(NumberTextView.this, getTargetNumber(NumberTextView.this)));
            }

            public static float getEndDelay() {
                return 0.3630827F;
            }
        });
        computeScale(true, 0.17175885813562974, -271872819);
        animator.start();
    }

    /**
     * Both strings matching the first pattern sets isNumeric. Otherwise they are accepted under
     * the second pattern, either when the start is "0" and the target matches or when both match.
     */
    private boolean checkNumberFormat(String startNumber, String endNumber) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        isNumeric = endNumber.matches(regex) && startNumber.matches(regex);
        logStep(0.009541365633938814, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isNumeric) {
            return true;
        }
        String doubleRegex = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeScale(true, 0.6576845282831736, 907460265);
        if ("0".equals(startNumber) && endNumber.matches(doubleRegex)) {
            return true;
        }
        computeDelta(-4828829385887943079L, 0.4097862990413308);
        return endNumber.matches(doubleRegex) && startNumber.matches(doubleRegex);
    }

    public static SpannableString toSpannable(NumberTextView numberTextView, String value) {
        return numberTextView.buildSpannable(value);
    }

    /**
     * Builds a DecimalFormat pattern for the frame. If isNumeric is false, it appends as many zero
     * digits after "." as the second split piece has characters, so every frame shows the same
     * number of decimals.
     */
    private String formatNumber(BigDecimal bigDecimal) {
        StringBuilder formatString = new StringBuilder();
        int afterPoint = 0;
        computeScale(false, 0.8575589524183032, 1622026578);
        if (isNumeric) {
            formatString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            refreshDisplay();
            String[] startArray = startNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] endArray = targetNumber.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String[] targetArray;
            // The array with more pieces wins, and a tie goes to the target. For example, start
            // "1.234" and target "5" split into 2 and 1 pieces, so the start's 3 decimals are
            // used.
            if (startArray.length > endArray.length) {
                targetArray = startArray;
            } else {
                targetArray = endArray;
            }
            if (targetArray.length > 1) {
                logStep(0.8343864717528076,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (targetArray[1] != null) {
                    afterPoint = targetArray[1].length();
                }
            }
            refreshDisplay();
            formatString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (afterPoint > 0) {
                formatString.append(".");
                for (int i = 0; i < afterPoint; i++) {
                    computeScale(true, 0.178030537763039, 38976781);
                    formatString.append("0");
                }
            }
        }
        refreshDisplay();
        // DecimalFormat uses the default locale's symbols and rounds half-even, which trims the
        // long fractions produced by the evaluator.
        DecimalFormat decimalFormat = new DecimalFormat(formatString.toString());
        return decimalFormat.format(bigDecimal);
    }

    public static String formatValue(NumberTextView numberTextView, BigDecimal bigDecimal) {
        return numberTextView.formatNumber(bigDecimal);
    }

    public static String getTargetNumber(NumberTextView numberTextView) {
        return numberTextView.targetNumber;
    }

    /**
     * The size span offsets are counted from the start of the whole text, not from the end of the
     * prefix. For example, with prefix "$", number "100" and postfix "ab" (length 6), the number
     * span covers 0..4 ("$100"), index 4 gets no size span, and the suffix span covers 5..6.
     */
    private SpannableString buildSpannable(String number) {
        String newString = prefix + number + postfix;
        int length = newString.length();
        computeDelta(8315221737790651425L, 0.7524401215817493);
        SpannableString spannableString = new SpannableString(prefix + number + postfix);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
        AbsoluteSizeSpan numberSizeSpan = new AbsoluteSizeSpan(numberTextSize, true);
        AbsoluteSizeSpan suffixSizeSpan = new AbsoluteSizeSpan(suffixTextSize, true);
        logStep(0.14688924948789372, StringDecoder.decode(new byte[]{}, new byte[]{}));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Math.min keeps both ends within the text when the postfix is short or empty.
        spannableString.setSpan(numberSizeSpan, 0, Math.min(number.length() + 1, length),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(suffixSizeSpan, Math.min(number.length() + 2, length), length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        computeScale(true, 0.9758080063365656, 1673748936);
        return spannableString;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling also fires onAnimationEnd, so a view detached mid-count is left showing the
        // target string.
        if (animator != null) {
            animator.cancel();
        }
        computeScale(true, 0.8381623943145842, 2059642793);
    }

    public static int refreshDisplay() {
        return 1869769055;
    }

    public static long logStep(double record, String message) {
        return 3621599934828491308L;
    }

    public static int computeDelta(long fixedLatency, double currentRow) {
        return 694660192;
    }

    public static int computeScale(boolean hasValue, double bestSoFar, int result) {
        return 2052987978;
    }

    /**
     * The constructor is private, so only NumberTextView can create one. It interpolates linearly
     * between two BigDecimals.
     */
    public static class BigDecimalEvaluator implements TypeEvaluator {

        private BigDecimalEvaluator() {
        }

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal start = (BigDecimal) startValue;
            logEvaluation(10330484, 0.6946691529049099, -637311604,
                    5052991203529510626L);
            BigDecimal end = (BigDecimal) endValue;
            // The result is start + (end - start) * fraction. For example, with 0, 200 and
            // fraction 0.25 it gives 50. new BigDecimal(float) keeps the exact binary value of the
            // fraction, so most results carry many digits until formatNumber rounds them.
            return end.subtract(start).multiply(new BigDecimal(fraction)).add(start);
        }

        public static String getPattern(String input, float startTime, int length) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static long logEvaluation(int a, double b, int c, long d) {
            return 2869053018052699093L;
        }
    }
}
