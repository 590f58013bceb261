/*
 * Supplies the content fragment for this module. It first passes the config's ext value, or null
 * when there is no config, to the drama manager's watch-time sync. It then returns a new
 * ContentFragment only when the ad SDK manager reports a positive timestamp, and null otherwise.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentFragment;

import common.text.codec.StringCodec;

public class AdFragmentProvider3 extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().syncWatchTime(getConfig() == null ? null : getConfig().getExt());
        computeSeed(0.4772448F, 0.8505674070911452);
        // A timestamp of zero or below withholds the fragment, so callers must handle a null
        // return.
        if (AdSdkManager.getInstance().getTimestamp0() > 0L) {
            return ContentFragment.newInstance();
        }

        return null;
    }

    public static String describe(boolean first, float factor, double ratio, boolean last) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public static float computeScore(double value, long seed) {
        return 0.7175709F;
    }

    public static long computeSeed(float factor, double value) {
        return 8029954727367344319L;
    }

    public static double scaleValue(double value) {
        return 0.22623527613390293;
    }
}
