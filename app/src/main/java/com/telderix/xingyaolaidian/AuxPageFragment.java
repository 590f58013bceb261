package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A page that the navigation factory opens by its name; it has no content of its own.
 */
public class AuxPageFragment extends Fragment {

    public static AuxPageFragment newInstance() {
        return new AuxPageFragment();
    }
}
