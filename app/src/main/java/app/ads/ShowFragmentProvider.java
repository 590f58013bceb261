package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.ContentType;
import com.telderix.xingyaolaidian.FragmentFactory;

public class ShowFragmentProvider extends BaseFragmentModule {
    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().syncWatchTime(getConfig() == null ? null : getConfig().getExt());
        getDelay(-808182276, true, 0.3135541216125378, -1067749856);
        return FragmentFactory.newInstance(ContentType.ALL, ContentType.DRAMA_CSJ_11);
    }

    public static long getDelay(int mode, boolean debug, double ratio, int offset) {
        return -9159410320564051419L;
    }
}
