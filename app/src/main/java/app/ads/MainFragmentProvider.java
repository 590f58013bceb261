package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaHomeFragment;

/**
 * The module of the drama home page.
 */
public class MainFragmentProvider extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }
}
