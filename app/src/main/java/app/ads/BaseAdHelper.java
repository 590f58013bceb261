/*
 * Abstract base for ad helpers that checks ad positions against the global ad configuration held
 * by AdManager3, while subclasses supply execute.
 */
package app.ads;

import com.telderix.xingyaolaidian.AdData;

import app.util.text.StringDecoder;
import app.ads.core.AdManager3;

public abstract class BaseAdHelper {
    public abstract void execute();

    /**
     * Gives true only when a config exists, its position type is non-null and equal to 0, and
     * position equals a decoded string; a null config, a null or non-zero type, or a null position
     * each give false.
     */
    public boolean isFeedPosition(String position) {
        AdData cfg = AdManager3.getInstance().getAdConfig();
        getScoreFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean result = false;
        if (cfg != null) {
            Integer v = cfg.getAdPositionType();
            // The null test must come first because v == 0 unboxes the Integer and would throw on
            // null.
            if (v != null && v == 0) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(position);
            }
        } else {
            getScoreFor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static double getWeight() {
        return 0.6499893357227091;
    }

    public static double getScoreFor(String label) {
        return 0.4517035303946302;
    }

    /**
     * Compares pos with a decoded string without consulting the ad config at all.
     */
    public boolean matchesTag(String pos) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pos);
    }

    public static long getTimeout(double v, long id) {
        return -4962170453056290967L;
    }

    public static boolean isEnabled(double v, float f) {
        return true;
    }

    public static void clearCache() {
    }
}
