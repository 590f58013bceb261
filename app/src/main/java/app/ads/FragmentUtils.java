/*
 * Static helpers that add, show and hide fragments by tag with commitNowAllowingStateLoss, so each
 * transaction runs at once and is allowed even after state has been saved. Visibility is paired
 * with a lifecycle cap: hidden fragments are held at STARTED and shown ones at RESUMED, so only a
 * visible fragment reaches RESUMED. A null manager or fragment, or a fragment already added or
 * already in the requested state, makes a call return without a transaction.
 */
package app.ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import common.text.codec.StringDecoder;

public class FragmentUtils {
    /**
     * Adds the fragment hidden and held at STARTED, so showFragment can reveal it later by the
     * same tag; unlike addAndShow, a containerId of 0 is not rejected here.
     */
    public static void addFragment(FragmentManager fm, int containerId, Fragment fragment, String tag) {
        // 执行Fragment事务
        if (fragment == null) {
            tag();
            return;
        }
        if (fm == null) {
            tag();
            return;
        }
        // Adding the same instance a second time would make FragmentManager throw, so an added
        // fragment is left as it is.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        tag();
        transaction
                .add(containerId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        tag();
    }

    public static void addAndShow(FragmentManager fm, int containerId, Fragment fragment, String tag) {
        // 执行Fragment事务
        if (fragment == null || containerId == 0) {
            tag();
            return;
        }
        if (fm == null) {
            return;
        }
        if (fragment.isAdded()) {
            tag();
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction()
                .add(containerId, fragment, tag);
        tag();
        transaction
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Returns null when the manager is null or no fragment has the tag, and both callers treat
     * that as nothing to do.
     */
    private static Fragment findFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            tag();
            return null;
        }
        return fm.findFragmentByTag(tag);
    }

    public static void hideFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            tag();
            return;
        }
        Fragment targetFragment = findFragment(fm, tag);
        // Skips fragments that are not added or are already hidden, so no empty transaction is
        // committed.
        if (targetFragment == null || !targetFragment.isAdded() || targetFragment.isHidden()) {
            tag();
            return;
        }
        // 执行隐藏事务
        FragmentTransaction transaction = fm.beginTransaction()
                .hide(targetFragment)
                .setMaxLifecycle(targetFragment, Lifecycle.State.STARTED);
        tag();
        transaction.commitNowAllowingStateLoss();
    }

    public static void showFragment(FragmentManager fm, String tag) {
        if (fm == null) {
            tag();
            return;
        }
        Fragment targetFragment = findFragment(fm, tag);
        // isVisible is true only for an added, unhidden fragment whose view is attached and shown,
        // so a hidden fragment passes this check and gets shown and resumed.
        if (targetFragment == null || targetFragment.isVisible()) {
            tag();
            return;
        }
        // 执行显示事务
        FragmentTransaction transaction = fm.beginTransaction()
                .show(targetFragment);
        tag();
        transaction
                .setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    public static String tag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
