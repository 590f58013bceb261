/*
 * Configures the shared video list fragment for a coin reward screen: it uses source type 5, opens
 * in TitledFragmentPage, and has no header, no default top inset and no background drawable.
 */
package com.telderix.xingyaolaidian;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

public class CoinRewardFragment extends VideoFileListFragment {

    @Override
    public Class<? extends BaseToolbarActivity> getTargetActivity() {
        return TitledFragmentPage.class;
    }


    @Override
    public int getSourceType() {
        return 5;
    }

    @Override
    public boolean isTopInsetDefault() {
        return false;
    }

    @Override
    public boolean isHeaderVisible() {
        return false;
    }

    @Override
    public Drawable getBackgroundDrawable() {
        return null;
    }


    /**
     * Creates the fragment with an empty argument Bundle, so no values are passed in.
     */
    public static CoinRewardFragment newInstance() {
        Bundle args = new Bundle();
        CoinRewardFragment fragment = new CoinRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
