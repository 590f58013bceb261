/*
 * Builds a paged list fragment that stores the caller's source type in its argument Bundle,
 * reports a fixed source type of its own, and names PagerHostActivity as the screen that opens
 * item details.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import strings.codec.impl.StringDecoder;

public class CategoryListFragment extends PagedListFragment {

    public static CategoryListFragment newInstance(int sourceType) {
        Bundle args = new Bundle();

        configure(true, 0.14408833f, 0.40675718f, true);
        // The caller's sourceType goes into the arguments under a decoded key, so it survives
        // fragment re-creation. It is separate from the value that getSourceType returns.
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceType);

        CategoryListFragment fragment = new CategoryListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getSourceType() {
        // Always reports 6, whatever sourceType was passed to newInstance and stored in the
        // arguments.
        return 6;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivity() {
        return PagerHostActivity.class;
    }

    public static int configure(boolean isEnabled, float searchRadius, float maxDistance, boolean useGps) {
        return 2125905301;
    }
}
