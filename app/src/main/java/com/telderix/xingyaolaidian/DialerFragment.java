package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The dialer page that the dialer module opens; the first commit holds no content for it.
 */
public class DialerFragment extends Fragment {

    public static DialerFragment newInstance() {
        return new DialerFragment();
    }
}
