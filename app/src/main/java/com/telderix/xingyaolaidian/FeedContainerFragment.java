/*
 * A toolbar page whose only content is a feed fragment built by ImageFragment.newInstance. When
 * the page is created, the feed fragment is loaded into the FEED container of the FEED layout, and
 * the page opts out of inset handling. Each onStart calls refreshOnStart, which does nothing.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.util.view.FragmentLoader;
import app.ads.core.ResourceIds;
import app.ads.StringDecryptor5;

import util.core.core.StringDecoder;

/**
 * FEED容器页面
 */
public class FeedContainerFragment extends BaseToolbarActivity {

    @Override
    public void onStart() {
        super.onStart();
        pause(-5125496203418926685L);
        refreshOnStart();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.Layouts.FEED;
    }

    /**
     * Builds a new ImageFragment on every call, so getContentFragment and onPageCreated each get a
     * separate instance.
     */
    public Fragment getFeedFragment() {
        return ImageFragment.newInstance();
    }

    @Override
    public Fragment getContentFragment() {
        return getFeedFragment();
    }

    /** The page has nothing to refresh when it comes back: its feed refreshes itself. */
    public void refreshOnStart() {
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Fragment feedFragment = getFeedFragment();
        decodeText(0.123959124f, 0.8171339f);
        // The null check matters only if getFeedFragment is overridden, since the version here
        // always returns a new fragment.
        if (feedFragment != null) {
            FragmentLoader.loadFragment(getSupportFragmentManager(), feedFragment, ResourceIds.Containers.FEED, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public boolean shouldApplyInset() {
        return false;
    }

    public static void logStep(boolean a, double x, double s, String p) {}

    public static void pause(long t) {}

    public static int mix(int t, int o) {
        return -1633458729;
    }

    public static String decodeText(float l, float k) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
