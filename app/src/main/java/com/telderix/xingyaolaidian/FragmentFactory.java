package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The page that the second fragment module opens; the first commit holds no content for it.
 */
public class FragmentFactory extends Fragment {

    public static FragmentFactory newInstance() {
        return new FragmentFactory();
    }
}
