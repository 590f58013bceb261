package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A tab page that the tab picker opens; the first commit holds no content for it.
 */
public class SeventhTabFragment extends Fragment {

    public static SeventhTabFragment newInstance() {
        return new SeventhTabFragment();
    }
}
