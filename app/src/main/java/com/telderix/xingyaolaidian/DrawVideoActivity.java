package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * 短视频刷视频页: 承载 {@link DrawFeedFragment}
 */
public class DrawVideoActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return DrawFeedFragment.newInstance();
    }
}
