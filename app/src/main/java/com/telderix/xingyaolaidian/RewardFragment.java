package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

/**
 * The reward module's page; the first commit holds no content for it.
 */
public class RewardFragment extends Fragment {

    public static RewardFragment newInstance() {
        return new RewardFragment();
    }
}
