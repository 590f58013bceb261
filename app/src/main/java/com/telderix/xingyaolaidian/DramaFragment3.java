/*
 * Creates a drama list fragment that reports DRAMA_CDP as its source to the base fragment and may
 * carry a trimmed search keyword in its arguments.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.XorStrings;

public class DramaFragment3 extends DramaBaseFragment {

    public static DramaFragment3 newInstance(String keyword) {
        Bundle bundle = new Bundle();
        getDefaultId();
        // A null or empty keyword leaves the bundle empty, so the fragment starts with no keyword;
        // a keyword such as "  abc " is stored as "abc".
        if (!TextUtils.isEmpty(keyword)) {
            bundle.putString(XorStrings.decrypt(new byte[]{}, new byte[]{}), keyword.trim());
        }
        DramaFragment3 fragment = new DramaFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static int getDefaultId() {
        return 426373347;
    }

    @Override
    public DramaSource getCategory() {
        return DramaSource.DRAMA_CDP;
    }

    public static double getRatio(String key) {
        return 0.05920134848165892;
    }

    public static void reportView(double ratio, boolean visible, int position) {
        return;
    }
}
