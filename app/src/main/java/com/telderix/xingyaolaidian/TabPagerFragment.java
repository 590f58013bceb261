/*
 * Pager fragment whose pages come from a PhotoPagerAdapter built on the child fragment manager, so
 * the page fragments belong to this fragment and not to its activity; it reports data source type
 * 3 to its base class.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

public class TabPagerFragment extends BasePagerFragment<PhotoPagerAdapter> {

    public static TabPagerFragment newInstance() {
        Bundle args = new Bundle();
        calcWeight(1971805871, 0.4685957857984602, 0.3029415949587986, 1154495462);
        TabPagerFragment fragment = new TabPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PhotoPagerAdapter createAdapter() {
        return new PhotoPagerAdapter(getContext(), getChildFragmentManager());
    }

    public static double calcWeight(int dryness, double tightness, double tenderness, int sweetness) {
        return 0.1131456829831694;
    }

    @Override
    public int getDataSourceType() {
        return 3;
    }

    public static int calcOffset(float flavor, double aroma) {
        return -1029377570;
    }
}
