/*
 * Tab fragment that gives BaseTabFragment a fixed source type of 9, an opaque white accent colour
 * and TabItemContract as its detail activity.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import lib.text.codec.StringDecoder;

public class FragmentFactory3 extends BaseTabFragment {

    public static FragmentFactory3 newInstance(int sourceType) {
        Bundle args = new Bundle();
        // The caller's sourceType is stored in the arguments under a decoded key.
        args.putInt(StringDecoder.decode(new byte[] {},
                new byte[] {}), sourceType);
        FragmentFactory3 fragment = new FragmentFactory3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getSourceType() {
        return 9;
    }

    @Override
    public int getAccentColor() {
        // ARGB with full alpha: opaque white.
        return 0xFFFFFFFF;
    }

    @Override
    public Class<? extends BaseToolbarActivity> getDetailActivity() {
        return TabItemContract.class;
    }
}
