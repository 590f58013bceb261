package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * 短剧刷剧页: 承载 {@link DrawFragment}
 */
public class DrawActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return DrawFragment.newInstance();
    }
}
