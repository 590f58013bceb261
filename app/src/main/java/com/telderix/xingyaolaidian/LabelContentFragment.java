package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * 标签内容页: 以 {@link FeedFragment2} 显示某个标签下的内容
 */
public class LabelContentFragment extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return FeedFragment2.newInstance(requestId);
    }
}
