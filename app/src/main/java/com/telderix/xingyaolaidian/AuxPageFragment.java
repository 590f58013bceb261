package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A page that the navigation factory opens by its name; the first commit holds no content for it.
 */
public class AuxPageFragment extends Fragment {

    public static AuxPageFragment newInstance() {
        return new AuxPageFragment();
    }
}
