package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A page that the extension factory opens for a business id; the first commit holds no content for it.
 */
public class SubBizFragment extends Fragment {

    public static SubBizFragment newInstance(long id) {
        return new SubBizFragment();
    }
}
