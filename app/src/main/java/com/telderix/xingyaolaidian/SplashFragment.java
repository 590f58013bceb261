package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The settings module's page; the first commit holds no content for it.
 */
public class SplashFragment extends Fragment {

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }
}
