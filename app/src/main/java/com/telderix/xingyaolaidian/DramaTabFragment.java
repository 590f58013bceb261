package com.telderix.xingyaolaidian;

/**
 * The drama module's page: the short-drama home of {@link BaseDramaFragment}.
 */
public class DramaTabFragment extends BaseDramaFragment {

    public static DramaTabFragment newInstance() {
        return new DramaTabFragment();
    }
}
