package app.ads;

import androidx.fragment.app.Fragment;

/**
 * The module of the tab list of source 9.
 */
public class FragmentFactory3 extends BaseFragmentModule {

    @Override
    public Fragment createFragment() {
        return com.telderix.xingyaolaidian.FragmentFactory3.newInstance(9);
    }
}
