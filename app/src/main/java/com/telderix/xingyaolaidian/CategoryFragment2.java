package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A page that the navigation factory opens by its name; the first commit holds no content for it.
 */
public class CategoryFragment2 extends Fragment {

    public static CategoryFragment2 newInstance() {
        return new CategoryFragment2();
    }
}
