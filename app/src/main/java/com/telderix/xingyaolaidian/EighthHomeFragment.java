package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A home page that the home router opens for one channel; the first commit holds no content for it.
 */
public class EighthHomeFragment extends Fragment {

    public static EighthHomeFragment newInstance() {
        return new EighthHomeFragment();
    }
}
