/*
 * A tab module whose fragment comes from ContentFragment.newInstance; the remaining static methods
 * return fixed values whatever their arguments.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentFragment;

import app.core.text.StringDecoder;

public class FragmentTab extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        // Hands out whatever ContentFragment.newInstance returns each time the module asks for a
        // fragment.
        return ContentFragment.newInstance();
    }

    public static long getDelayMillis() {
        return -896109840595089674L;
    }

    public static float toFloatScale(double value) {
        return 0.97402173f;
    }

    public static double computeDistance(float size, float size2) {
        return 0.9741953593569378d;
    }

    public static double calculateAlpha(String str, double slideOffset, String str2) {
        return 0.5978542794002026d;
    }

    public static String getTabTitle(float value, double start, double end) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
