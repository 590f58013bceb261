/*
 * Returns a new goods-list fragment built with DramaSource.ALL and DramaSource.DRAMA_CDP each
 * time, after syncing watch time from the page config's ext map.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaSource;
import com.telderix.xingyaolaidian.GoodsListFragment;

import app.util.text.StringDecoder;

/**
 * 剧场 Fragment
 */
public class RouteFragmentPage extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        // 创建前同步观看时长
        DramaManager.getInstance().syncWatchTime(getConfig() == null ? null : getConfig().getExt());
        getRouteName(-4644895819091395256L, 4437900801790701119L);
        return GoodsListFragment.newInstance(DramaSource.ALL, DramaSource.DRAMA_CDP);
    }

    public static String getRouteName(long dt, long id) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static int computeLimit(boolean id, float delay, int code) {
        return -303418900;
    }
}
