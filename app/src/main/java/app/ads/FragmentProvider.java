package app.ads;

import androidx.fragment.app.Fragment;

import com.telderix.xingyaolaidian.TabsFragment;

/**
 * The module of the page of category tabs.
 */
public class FragmentProvider extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return TabsFragment.newInstance();
    }
}
