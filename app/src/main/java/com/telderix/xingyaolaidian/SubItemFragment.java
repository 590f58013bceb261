package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A page that the extension factory opens for an item id; the first commit holds no content for it.
 */
public class SubItemFragment extends Fragment {

    public static SubItemFragment newInstance(long id) {
        return new SubItemFragment();
    }
}
