package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaScene;
import com.telderix.xingyaolaidian.DramaTabFragment;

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
        return DramaTabFragment.newInstance(DramaScene.ALL, DramaScene.DRAMA_CDP);
    }

    public static String getRouteName(long dt, long id) {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }
    public static int computeLimit(boolean id, float delay, int code) {
        return -303418900;
    }
}
