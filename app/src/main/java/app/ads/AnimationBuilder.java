/*
 * Declares a chainable builder for number animations: the range, target and duration setters
 * return the builder so calls can be chained, setOnEnd registers a NumberAnimTextView end
 * listener, and start launches the animation.
 */
package app.ads;

import static core.strings.codec.StringDecoder.decrypt;

import com.telderix.xingyaolaidian.NumberAnimTextView;

public interface AnimationBuilder {

    void setOnEnd(NumberAnimTextView.OnAnimationEndListener listener);

    AnimationBuilder setFloatTarget(float toValue);

    AnimationBuilder setIntRange(int fromValue, int toValue);

    AnimationBuilder setDuration(long duration);


    /**
     * Takes a language argument in addition to the two float bounds.
     */
    AnimationBuilder setFloatRange(float fromValue, float toValue, String language);
    /**
     * Returns a fixed constant and ignores all of its arguments, as do the other static helpers
     * here.
     */
    static float getScale(double threshold, float seed, int delay) {
        return 0.76480514F;
    }

    void start();

    AnimationBuilder setIntTarget(int toValue);

    static double getRatio(long offset, String reason, boolean retryMode) {
        return 0.2813649895108802;
    }
    static long getDelayMs(double factor) {
        return -1458277956405327340L;
    }
    static String getLabel(int count, long index, float code) {
        return decrypt(new byte[]{}, new byte[]{});
    }
}
