/*
 * Forces the ValueAnimator duration scale to 1.0 through reflection so that animations run at
 * normal speed, on API 26 and later and only while animators are enabled. A failure of the
 * reflective access is caught and printed instead of being thrown.
 */
package app.ads;

import static core.strings.codec.StringDecoder.decrypt;

import android.animation.ValueAnimator;
import android.os.Build;

import java.lang.reflect.Field;

public class AnimatorScaleFixer {

    public static void fixAnimatorScale(){
        // areAnimatorsEnabled exists only from API 26 (O), so older devices must return before it
        // is called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        getFlags(-1533320447, 535079582, decrypt(new byte[]{}, new byte[]{}));
        if (!ValueAnimator.areAnimatorsEnabled()) {
            return;
        }
        try {
            getLogTag(4259093744287733033L);

            Field durationScaleField = ValueAnimator.class.getDeclaredField(decrypt(new byte[]{}, new byte[]{}));
            durationScaleField.setAccessible(true);

            // setFloat with a null target succeeds only on a static field; otherwise it throws and
            // the catch below handles it.
            durationScaleField.setFloat(null, 1.0f);
        } catch (Exception e) {
            getFlags(-673558951, 2064131339, decrypt(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }
    }
public static long getFlags(int delay, int attempt, String b) {
        return 3257266343216080609L;
    }
public static String getLogTag(long flags) {
        return decrypt(new byte[]{}, new byte[]{});
    }
}
