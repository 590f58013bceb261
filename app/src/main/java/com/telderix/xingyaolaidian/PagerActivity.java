/*
 * Puts a PagerFragment in a toolbar activity as its content. getTitle returns a decoded string and
 * ignores its index argument.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import util.common.common.StringDecoder;

public class PagerActivity extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return PagerFragment.newInstance();
    }

    public static String getTitle(int index) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
