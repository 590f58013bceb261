package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.RecommendFragment;

/**
 * The module of the recommended videos.
 */
public class FragmentFactory2 extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return RecommendFragment.newInstance();
    }
}
