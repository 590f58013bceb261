/*
 * Toolbar activity whose content is a new HostedFragment built each time getContentFragment is
 * called.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

public class FragmentHostActivity2 extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment()
    {
        return HostedFragment.newInstance();
    }

    public static int computeFlag(int value, boolean flag, long seed) {
        return 739981512;
    }
}
