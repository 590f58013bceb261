package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The fragment module's page; the first commit holds no content for it.
 */
public class rekutu extends Fragment {

    public static rekutu newInstance() {
        return new rekutu();
    }
}
