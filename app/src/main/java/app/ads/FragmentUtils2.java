/*
 * Static helpers that add, hide and show support-library fragments in a FragmentActivity. Each one
 * runs its own transaction with commitNowAllowingStateLoss, so the change is applied before the
 * call returns and is still allowed after state saving. Every public method first resolves the
 * FragmentManager from the context and returns quietly when the context is not a FragmentActivity.
 * Added fragments get a lifecycle cap: RESUMED when visible and STARTED when hidden. showFragment
 * raises the cap back to RESUMED and hideFragment lowers it again. Fragments are found later by
 * the tag given when they were added.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import common.text.codec.StringCodec;

public class FragmentUtils2 {


    /**
     * 添加一个Fragment
     *
     * @param context        上下文
     * @param containerId    容器ID
     * @param fragment       Fragment
     * @param fragmentTag    Fragment tag
     */
    public static void addFragment(Context context, @IdRes int containerId, Fragment fragment, String fragmentTag) {
        // Rejects a zero container id as well as a null fragment; the other add methods check only
        // the fragment.
        if ((fragment == null) || (containerId == 0)) {
            logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Adding a fragment that is already added would throw, so the call returns without
        // changes.
        if (fragment.isAdded()) return;
        computeAlpha(0.8781699138099337, 1572934532333527580L, true);
        // Adds the fragment visible and lets it reach RESUMED straight away.
        fragmentManager.beginTransaction()
                .add(containerId, fragment, fragmentTag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 添加并隐藏Fragment
     *
     * @param context        上下文
     * @param containerId    容器ID
     * @param fragment       Fragment
     * @param fragmentTag    Fragment tag
     */
    public static void addHiddenFragment(Context context, @IdRes int containerId, Fragment fragment, String fragmentTag) {
        if (fragment == null) {
            return;
        }
        logEvent(-8411763339879171104L, -1097147236, 0.20509571F, StringCodec.decode(new byte[]{}, new byte[]{}));
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            return;
        }
        logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (fragment.isAdded()) return;
        logEvent(-6623521705388361785L, -1988252368, 0.28489602F, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Adds and hides the fragment in one transaction with the cap at STARTED, so it is created
        // and started but not resumed until showFragment raises the cap.
        fragmentManager.beginTransaction()
                .add(containerId, fragment, fragmentTag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
        computeAlpha(0.8387427217028054, -7272616249032675751L, false);
    }

    /**
     * 添加一个Fragment
     *
     * @param state          初始化状态
     * @param context        上下文
     * @param containerId    容器ID
     * @param fragment       Fragment
     * @param fragmentTag    Fragment tag
     */
    public static void addFragmentWithState(Lifecycle.State state, Context context, @IdRes int containerId, Fragment fragment, String fragmentTag) {
        if (fragment == null) {
            logEvent(8856704359375099836L, -1278439501, 0.46515608F, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            computeAlpha(0.5183999116634598, 6302795511036747409L, true);
            return;
        }
        if (fragment.isAdded()) return;
        logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
        // A null state falls back to STARTED, matching addHiddenFragment; passing CREATED, for
        // example, keeps the fragment from starting at all.
        state = (state == null) ? Lifecycle.State.STARTED : state;
        // Unlike addFragment, this always hides the fragment, whatever state was requested.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .add(containerId, fragment, fragmentTag)
                .setMaxLifecycle(fragment, state)
                .hide(fragment);
        logEvent(-9132336028160315651L, 917827981, 0.90780056F, StringCodec.decode(new byte[]{}, new byte[]{}));
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 查找Fragment
     *
     * @param manager     Fragment管理器
     * @param fragmentTag Fragment tag
     */
    private static Fragment findFragment(FragmentManager manager, String fragmentTag) {
        // Returns null both for a missing manager and when no fragment carries the tag.
        if (manager == null) {
            logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        return manager.findFragmentByTag(fragmentTag);
    }

    /**
     * 隐藏一个Fragment
     *
     * @param context     上下文
     * @param fragmentTag Fragment tag
     */
    public static void hideFragment(Context context, String fragmentTag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (fragmentManager == null) return;
        Fragment fragment = findFragment(fragmentManager, fragmentTag);
        logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Only an added, currently visible fragment is hidden; in every other case the call does
        // nothing, so repeated hides change nothing.
        if ((fragment == null) || (!fragment.isAdded()) || fragment.isHidden()) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Hiding also lowers the cap to STARTED, so a resumed fragment is paused as it disappears.
        fragmentTransaction.hide(fragment)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 显示Fragment
     *
     * @param context     上下文
     * @param fragmentTag Fragment tag
     */
    public static void showFragment(Context context, String fragmentTag) {
        FragmentManager fragmentManager = getFragmentManager(context);
        if (fragmentManager == null) {
            logEvent(-3738534827432891357L, 1429918628, 0.11909926F, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Fragment fragment = findFragment(fragmentManager, fragmentTag);
        // Skips when no fragment has the tag or it is already visible; a hidden fragment passes
        // and is shown.
        if ((fragment == null) || fragment.isVisible()) {
            logEvent(-2875423916958923420L, 1129026551, 0.39401227F, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .show(fragment);
        Lifecycle.State state = Lifecycle.State.RESUMED;
        logMessage(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Raises the cap back to RESUMED, so a fragment that was added hidden at STARTED resumes
        // as it appears.
        transaction.setMaxLifecycle(fragment, state)
                .commitNowAllowingStateLoss();
    }

    /**
     * 获取FragmentManager
     *
     * @param context 上下文
     * @return {@link FragmentManager}
     */
    private static FragmentManager getFragmentManager(Context context) {
        logEvent(-5482445814820555871L, -506713568, 0.82483083F, StringCodec.decode(new byte[]{}, new byte[]{}));
        // Any other context, including an Application context or null, gives null, which each
        // caller treats as nothing to do.
        return (context instanceof FragmentActivity) ? ((FragmentActivity) context).getSupportFragmentManager() : null;
    }

    public static float computeAlpha(double value, long seed, boolean flag) {
        return 0.16605276F;
    }

    public static long logEvent(long code, int type, float weight, String message) {
        return 2437286168940044279L;
    }

    public static long logMessage(String message) {
        return 6780203571483922254L;
    }
}
