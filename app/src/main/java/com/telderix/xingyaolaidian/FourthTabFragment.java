package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A tab page that the tab picker opens; the first commit holds no content for it.
 */
public class FourthTabFragment extends Fragment {

    public static FourthTabFragment newInstance() {
        return new FourthTabFragment();
    }
}
