/*
 * A toolbar activity that supplies BaseToolbarActivity with a new PhotoListFragment as its content
 * and with title text produced by StringDecoder.
 */
package com.telderix.xingyaolaidian;

import androidx.fragment.app.Fragment;

import app.util.strings.StringDecoder;

public class TitledFragmentPage extends BaseToolbarActivity {

    @Override
    public Fragment getContentFragment() {
        return PhotoListFragment.newInstance();
    }

    @Override
    public String getTitleText() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static long unusedId(String text,float ratio) {return -6708037115843785060L;}
}
