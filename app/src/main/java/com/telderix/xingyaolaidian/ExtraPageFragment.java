package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A page that the navigation factory opens by its name; it has no content of its own.
 */
public class ExtraPageFragment extends Fragment {

    public static ExtraPageFragment newInstance() {
        return new ExtraPageFragment();
    }
}
