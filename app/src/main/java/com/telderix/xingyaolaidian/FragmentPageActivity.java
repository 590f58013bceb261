/*
 * Toolbar activity whose content area is filled by a new ContentFragment each time one is
 * requested.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

public class FragmentPageActivity extends BaseToolbarActivity {
    @Override
    public Fragment getContentFragment() {
        return ContentFragment.newInstance();
    }

    public static void touch(long seed, boolean flag, int index) {}
}
