package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A home page that the home router opens for one channel; the first commit holds no content for it.
 */
public class FifthHomeFragment extends Fragment {

    public static FifthHomeFragment newInstance() {
        return new FifthHomeFragment();
    }
}
