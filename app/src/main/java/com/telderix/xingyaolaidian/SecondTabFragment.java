package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A tab page that the tab picker and the main tabs open; the first commit holds no content for it.
 */
public class SecondTabFragment extends Fragment {

    public static SecondTabFragment newInstance() {
        return new SecondTabFragment();
    }
}
