/*
 * Builds the page fragment for this module. Before creating a GoodsListFragment for the ALL and
 * DRAMA_KS sources, it hands the config's ext value to DramaManager.syncWatchTime. The static
 * helpers ignore their arguments and return fixed values or do nothing.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaSource;
import com.telderix.xingyaolaidian.GoodsListFragment;

import app.util.text.StringDecoder;

public class DramaPageProvider extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        // Runs before the fragment is built; when there is no config it passes null instead of
        // calling getExt.
        DramaManager.getInstance().syncWatchTime(
                getConfig()==null?null: getConfig().getExt());

        // A new fragment is created on each call, with the same two sources every time.
        return GoodsListFragment.newInstance(DramaSource.ALL, DramaSource.DRAMA_KS);
    }

    public static String buildTag(String title, double scale, String suffix) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeDelay(float base, double scale, long inc) {
        return -2128406937258284191L;
    }

    public static void markShown(int idx) {
    }

    public static long pickTimestamp(long curr, int size, long base, double speed) {
        return 2739126295939423467L;
    }

    public static int defaultCount() {
        return -2127305722;
    }
}
