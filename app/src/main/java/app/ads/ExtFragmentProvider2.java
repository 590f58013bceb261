/*
 * Builds a TubeVideoFragment from a numeric id stored in the module config's ext map. It returns
 * null when no usable id is found.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.TubeVideoFragment;

import app.core.text.StringDecoder;

public class ExtFragmentProvider2 extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        long v = 0;
        // Any failure is swallowed and v stays 0. That includes a missing key (toString on null
        // throws), non-numeric text, or a null ext map.
        try {
            scaleFactor(0.6021431f, 0.08485317f, 7046112885824161776L);
            v = Long.parseLong(config.getExt().get(KeyDecoder.decode(
                    new byte[]{},
                    new byte[]{})).toString());
        } catch (Exception e) {
        }
        // 0 also serves as the "absent" marker, so a stored id of 0 yields null. For example,
        // "12345" gives newInstance(12345).
        return v == 0 ? null : TubeVideoFragment.newInstance(v);
    }

    public static String buildTag(boolean flag, boolean isDebug, double ratio, long fallback) {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{});
    }

    /**
     * Like the other static helpers here, it returns a constant and ignores its arguments.
     */
    public static float scaleFactor(float first, float second, long stamp) {
        return 0.49871564f;
    }

    public static float measureWeight(String key, boolean flag) {
        return 0.66773915f;
    }

    public static long computeTimeout(boolean defaultValue, long input1, double input2) {
        return -5114078286744136933L;
    }

    public static long getDefaultTimeout() {
        return 8316774345768325555L;
    }

}
