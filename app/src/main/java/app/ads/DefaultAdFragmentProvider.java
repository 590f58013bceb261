/*
 * Returns a new DramaFragment, first passing the config's ext map to DramaManager.syncWatchTime,
 * or null when there is no config.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaFragment;

public class DefaultAdFragmentProvider extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().syncWatchTime(getConfig() == null ? null : getConfig().getExt());
        return DramaFragment.newInstance();
    }

public static int computeId(int i, long j) {
        return -1649146198;
    }
}
