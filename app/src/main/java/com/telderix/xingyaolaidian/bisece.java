package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The video tab module's page; the first commit holds no content for it.
 */
public class bisece extends Fragment {

    public static bisece newInstance() {
        return new bisece();
    }
}
