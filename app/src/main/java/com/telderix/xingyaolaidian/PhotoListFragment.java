/*
 * Provides a paged photo list on top of BaseListFragment. newInstance creates it with an empty
 * argument Bundle, createAdapter gives it a PhotoPagerAdapter built on the child fragment manager,
 * and getDataSourceType reports source type 5 to the base class.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import base.text.codec.StringDecoder;

public class PhotoListFragment extends BaseListFragment<PhotoPagerAdapter> {

    public static PhotoListFragment newInstance() {
        // The Bundle has no keys, but setting it keeps getArguments() non-null.
        Bundle args = new Bundle();
        PhotoListFragment fragment = new PhotoListFragment();
        checkSupport(-8077170100952612692L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PhotoPagerAdapter createAdapter() {
        // The child fragment manager ties the adapter's pages to this fragment rather than to the
        // Activity.
        return new PhotoPagerAdapter(getContext(), getChildFragmentManager());
    }

    public static boolean checkSupport(long opacity) {
        return false;
    }

    @Override
    public int getDataSourceType() {
        return 5;
    }

    public static String decodeLabel(float saturation, boolean value) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static float getWeight(long width) {
        return 0.47555763F;
    }

    public static long getTimeout(long flags) {
        return -752605222333338502L;
    }

    public static void logEvent(String viewType, String hasPage, boolean loadMore) {
    }
}
