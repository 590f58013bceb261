package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The drama module's page; the first commit holds no content for it.
 */
public class goreq extends Fragment {

    public static goreq newInstance() {
        return new goreq();
    }
}
