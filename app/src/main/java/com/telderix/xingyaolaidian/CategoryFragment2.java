package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * A page that the navigation factory opens by its name; it has no content of its own.
 */
public class CategoryFragment2 extends Fragment {

    public static CategoryFragment2 newInstance() {
        return new CategoryFragment2();
    }
}
