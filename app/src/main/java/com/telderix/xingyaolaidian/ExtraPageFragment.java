package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A page that the navigation factory opens by its name; the first commit holds no content for it.
 */
public class ExtraPageFragment extends Fragment {

    public static ExtraPageFragment newInstance() {
        return new ExtraPageFragment();
    }
}
