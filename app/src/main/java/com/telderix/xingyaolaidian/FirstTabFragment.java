package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A tab page that the tab picker and the main tabs open; the first commit holds no content for it.
 */
public class FirstTabFragment extends Fragment {

    public static FirstTabFragment newInstance() {
        return new FirstTabFragment();
    }
}
