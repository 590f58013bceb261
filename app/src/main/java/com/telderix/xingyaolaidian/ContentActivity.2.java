package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import lib.text.codec.StringDecoder;

public class ContentActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return ContentFragment.newInstance();
    }

    public static int unusedCode() {
        return -255037023;
    }

    public static String decodeString(boolean flag, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int unusedIndex(int size, int fallback) {
        return -820218836;
    }
}
