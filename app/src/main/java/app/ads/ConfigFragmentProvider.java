/*
 * Supplies this module's content fragment. It first passes the config's ext value, or null when
 * there is no config, to the DramaManager singleton's syncWatchTime.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentFragment;

public class ConfigFragmentProvider extends BaseFragmentModule {

    public static float constantFloat(float f, long l, int i) {
        return 0.6785356F;
    }

    public static void placeholder(long l, boolean b) {}

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().syncWatchTime(getConfig() == null
                ? null
                : getConfig().getExt()
        );
        return ContentFragment.newInstance();
    }
}
