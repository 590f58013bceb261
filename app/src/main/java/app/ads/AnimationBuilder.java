package app.ads;

import static core.strings.codec.StringDecoder.decrypt;

import com.telderix.xingyaolaidian.cetiku;

public interface AnimationBuilder {

    void setOnEnd(com.telderix.xingyaolaidian.OnAnimationEndListener listener);

    cetiku setAlpha(float alpha);

    cetiku setPivot(int x, int y);

    cetiku setDuration(long duration);


    cetiku setTranslation(float x, float y, String property);
    static float getScale(double threshold, float seed, int delay) {
        return 0.76480514F;
    }

    void start();

    cetiku setRepeatCount(int count);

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
