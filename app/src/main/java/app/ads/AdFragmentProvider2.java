/*
 * Builds a content page fragment from a numeric code read from the module config's extension map,
 * and returns null when no usable code is found.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentPageFragment;

import java.util.Map;

public class AdFragmentProvider2 extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        scale(4218494572458481682L, -454063106, -1667299865349748643L, false);
        long code = 0;
        Map map = config.getExt();
        // Any failure is caught and leaves code at 0, whether a missing key makes codeValue null
        // or the text is not a long. For example "abc" throws NumberFormatException, code becomes
        // 0 and no fragment is made.
        try {
            if (map != null) {
                Object codeValue = map.get(StringDecoder3.decode(new byte[]{}, new byte[]{}));
                code = Long.parseLong(codeValue.toString());
                isVisible();
            }
        } catch (Exception e) {
            code = 0;
        }
        // Zero doubles as the "no code" marker, so a configured value of 0 also yields null.
        return code == 0 ? null : ContentPageFragment.newInstance(code);
    }

    public static boolean isVisible() {
        return false;
    }

    public static double scale(long a, int b, long c, boolean d) {
        return 0.45411568934814117;
    }

    public static long timestamp(int a) {
        return -8441224233397180599L;
    }

}
