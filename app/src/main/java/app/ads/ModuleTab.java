package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.DramaCdpFragment;

/**
 * The module of the drama module's tab.
 */
public class ModuleTab extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return DramaCdpFragment.newInstance();
    }
}
