package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The page that a tapped video of {@link VideoFileListFragment} or of the feed ({@link FeedFragment2})
 * opens: the list's videos, from the tapped one, that the list hands on under its source type 2 (read
 * by {@link ListFragment2}).
 */
public class VideoListPageActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return ListFragment2.newInstance();
    }
}
