package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The page that the extra-page factory opens when the config names no sub page; the first commit holds no content for it.
 */
public class DefaultExtFragment extends Fragment {

    public static DefaultExtFragment newInstance() {
        return new DefaultExtFragment();
    }
}
