/*
 * Returns the drama fragment only when the ad SDK timestamp is positive, after syncing watch time
 * from the page config's ext map.
 */
package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaFragment2;

/**
 * 剧场条件 Fragment
 * <p>
 * AdSdkManager 的时间戳大于 0 时挂载 DramaFragment2，否则返回 null。
 */
public class ConditionalFragmentPage extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        // 创建前同步观看时长
        DramaManager.getInstance().syncWatchTime(getConfig() == null ? null : getConfig().getExt());

        Fragment fragment = null;
        // A timestamp of zero or below leaves the result null, so callers must handle a missing
        // fragment.
        if (AdSdkManager.getInstance().getTimestamp0() > 0) {
            prepare();
            fragment = DramaFragment2.newInstance();
        }
        return fragment;
    }
    public static void prepare() {
    }

}
