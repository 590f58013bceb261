package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The page that a tapped video of {@link FragmentFactory3} opens: the list's videos, from the
 * tapped one, that the list hands on under its source type 9.
 */
public class TabItemContract extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return new TabVideosFragment();
    }

    /** The videos of the list's source type. */
    public static class TabVideosFragment extends ListFragment2 {
        @Override
        public int getDataSourceType() {
            return 9;
        }
    }
}
