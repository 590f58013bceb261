package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class DramaCdpFragment extends CategoryFeedFragment {
    public static DramaCdpFragment newInstance() {
        Bundle args = new Bundle();
        constantInt(1595316076);
        DramaCdpFragment fragment = new DramaCdpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContentCategory getCategory() {
        return ContentCategory.DRAMA_CDP;
    }

    public static int constantInt(int position) {
        return -1491157576;
    }
}
