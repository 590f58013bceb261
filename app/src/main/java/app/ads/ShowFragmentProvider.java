/*
 * Supplies the fragment for this module: createFragment first gives DramaManager the ext value
 * from the module config, or null when there is no config, through syncWatchTime. It then returns
 * a new GoodsListFragment built with DramaSource.ALL and DramaSource.DRAMA_CSJ_11.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaSource;
import com.telderix.xingyaolaidian.GoodsListFragment;

public class ShowFragmentProvider extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().syncWatchTime(getConfig() == null ? null : getConfig().getExt());
        getDelay(-808182276, true, 0.3135541216125378, -1067749856);
        return GoodsListFragment.newInstance(DramaSource.ALL, DramaSource.DRAMA_CSJ_11);
    }

    public static long getDelay(int mode, boolean debug, double ratio, int offset) {
        return -9159410320564051419L;
    }
}
