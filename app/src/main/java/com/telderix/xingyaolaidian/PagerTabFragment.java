/*
 * Sets up a pager fragment whose pages come from a PhotoPagerAdapter. It tells BasePagerFragment
 * that loading more is enabled and that the data source type is 14. newInstance attaches an empty
 * argument bundle.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import lib.text.codec.StringDecoder;

public class PagerTabFragment extends BasePagerFragment<PhotoPagerAdapter> {

    public static PagerTabFragment newInstance() {
        Bundle args = new Bundle();
        PagerTabFragment fragment = new PagerTabFragment();
        fixedCode(-1917361872602443067L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PhotoPagerAdapter createAdapter() {
        // Passes the child fragment manager, which Android uses for fragments nested inside this
        // one.
        return new PhotoPagerAdapter(getContext(), getChildFragmentManager());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }

    @Override
    public int getDataSourceType() {
        return 14;
    }

    public static int fixedCode(long p0) {
		return -2029777617;
	}

    public static long fixedTag(boolean p0, int p1) {
		return -2491866902731995190L;
	}

    public static int fixedSize(double p0, String p1, int p2, float p3) {
		return 1443793504;
	}

    public static String decodeLabel(long p0, double p1, long p2) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
