package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The page that a tapped video of {@link VideoGridFragment} opens: the grid's videos, from the
 * tapped one, that the grid hands on under its source type 16.
 */
public class VideoGridPageActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return new GridVideosFragment();
    }

    /** The videos of the grid's source type. */
    public static class GridVideosFragment extends ListFragment2 {
        @Override
        public int getDataSourceType() {
            return 16;
        }
    }
}
