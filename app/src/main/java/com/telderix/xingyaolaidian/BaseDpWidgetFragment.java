/*
 * Hosts a DPSdk widget's fragment inside a child container, starting SDK initialization when views
 * are set up and showing the widget once initialization succeeds. initViews calls registerLive,
 * which hands handleLiveResult to SdkInitializer as the callback. On success the widget is shown
 * at once, or, when isLiveSupported returns true, only after the live service listener reports
 * open. showDramaFragment runs the subclass's initLayout and then reads dramaWidget, so a widget
 * must be in place by then or only a toast appears. Pause, resume, visibility hint and destroy are
 * forwarded by hand to the widget's fragment, and a failed init can be retried when the fragment
 * becomes visible again.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidget;

import app.ads.LogUtil;
import app.ads.SdkConfigurator;
import app.ads.SdkInitializer;
import app.ads.StringDecryptor;
import common.app.core.ToastUtil;

import lib.text.codec.StringDecoder;

/**
 * 承载 DPSdk 组件 Fragment 的基类
 */
public abstract class BaseDpWidgetFragment extends BaseFragment {

    /**
     * Widget whose fragment goes into the container; while null, getCurrentFragment returns null
     * and showDramaFragment stops with a toast.
     */
    public IDPWidget dramaWidget;

    // 观察SDK初始化
    private SdkInitializer.InitCallback liveListener;
    /**
     * Three states: null means no result yet or a retry is in flight, true means init succeeded,
     * false means it failed and resumeLiveIfPending may retry.
     */
    private Boolean liveAvailable;
    /**
     * Allows a single retry: it starts true, resumeLiveIfPending clears it when it re-registers,
     * and only setVisibleFlag(true) re-arms it.
     */
    private boolean userVisible2;

    public BaseDpWidgetFragment() {
        String logTag = getFragmentTag();
        userVisible2 = true;
    }

    /**
     * Live service listener; only open == true shows the widget, and false leaves the container as
     * it is.
     */
    private void onLiveStateChanged(boolean open) {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + open;
        getTrackId();
        if (open) {
            showDramaFragment();
        }
    }

    /**
     * Init callback; it does nothing when isUnavailable() returns true, otherwise it records ok in
     * liveAvailable so a failure can be retried later, and on failure it toasts the reason.
     */
    private void handleLiveResult(boolean ok, String reason) {
        if (isUnavailable()) {
            return;
        }
        getTrackId();
        liveAvailable = ok;
        if (ok) {
            // isLiveSupported is false unless overridden; when true, showing is deferred until the
            // live service reports open.
            if (isLiveSupported()) {
                // 等待 liveService 回调后再展示
                DPSdk.liveService().registerLiveListener(open -> onLiveStateChanged(open));
            } else {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 7998380096266102645L,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), -1745382237);
                showDramaFragment();
            }
        } else {
            ToastUtil.showPlainToast(reason);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the same callback instance that registerLive handed to SdkInitializer.
        if (liveListener != null) {
            SdkInitializer.getInstance().removeCallback(liveListener);
        }
        ensureState(-1274910149, false);
        // The widget's fragment gets onDestroy directly, before the widget itself is destroyed and
        // before super.onDestroy.
        if (getCurrentFragment() != null) {
            getCurrentFragment().onDestroy();
        }
        if (dramaWidget != null) {
            dramaWidget.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 6072852508466233748L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), -470592687);
        // The widget's fragment is paused after this fragment's own onPause; onResume below
        // forwards the same way.
        final Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getTrackId();
        final Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getTrackId();
        // Puts a null Parcelable under this key after super has written its state, replacing
        // anything super stored under the same key.
        outState.putParcelable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public void setUserVisibleHint(boolean level) {
        super.setUserVisibleHint(level);
        String logTag = getFragmentTag();
        // The widget's fragment is a child, so the hint is forwarded by hand to keep its
        // visibility in step with this page.
        Fragment front = getCurrentFragment();
        if (front != null) {
            front.setUserVisibleHint(level);
        }
    }

    /**
     * Passing true re-arms the single retry in resumeLiveIfPending.
     */
    public void setVisibleFlag(boolean visible) {
        userVisible2 = visible;
        getFragmentTag();
    }

    /**
     * With no widget it logs, toasts and returns without any transaction; otherwise the widget's
     * fragment replaces whatever occupies getContainerId().
     */
    public void showDramaFragment() {
        initLayout();
        trackValue(0.9148470869557136, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final Fragment frontFragment = getCurrentFragment();
        if (frontFragment == null) {
            LogUtil.log(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ToastUtil.showPlainToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ensureState(-899590668, true);
            return;
        }
        final FragmentManager fm = getChildFragmentManager();
        trackValue(0.42529076153176115, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final FragmentTransaction ft = fm.beginTransaction();

        // 先移除容器中已有的 Fragment
        Fragment fragmentByTag = fm.findFragmentById(getContainerId());
        // The old occupant is removed in the same transaction as the replace.
        if (fragmentByTag != null) {
            ft.remove(fragmentByTag);
        }
        getFragmentTag();
        // commitAllowingStateLoss lets this run from the asynchronous SDK callback even after
        // state was saved, at the cost that the change may not survive a restore.
        ft.replace(getContainerId(), frontFragment).commitAllowingStateLoss();
    }

    @Override
    public void onVisibilityChanged(boolean level) {
        super.onVisibilityChanged(level);
        ensureState(1221545936, true);
        // Becoming visible is what triggers a retry of a failed init.
        if (level) {
            resumeLiveIfPending();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        registerLive();
        ensureState(-1073764265, false);
    }

    /**
     * getActivity() must be non-null here, so this may only run while attached; liveListener is
     * kept so onDestroy can remove it.
     */
    public void registerLive() {
        SdkConfigurator config = new SdkConfigurator.Builder(getActivity().getApplication()).build();
        liveListener = this::handleLiveResult;
        SdkInitializer.getInstance().start(config, liveListener);
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 5161122594362079351L,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 2143696236);
    }

    /**
     * 上次初始化失败时，按需重新注册一次
     */
    public void resumeLiveIfPending() {
        // Retries only after a failure (false), not while pending (null) or after success.
        // Example: init fails, so liveAvailable is false and userVisible2 is true; on the next
        // visible event userVisible2 becomes false, liveAvailable becomes null and registerLive
        // runs; a second failure gets no retry until setVisibleFlag(true).
        if (liveAvailable != null) {
            if (!liveAvailable) {
                if (userVisible2 && SdkInitializer.getInstance().isInAssets()) {
                    trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 7855550913687551567L,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), 1555268372);
                    userVisible2 = false;
                    liveAvailable = null;
                    registerLive();
                }
            }
        }

        ensureState(-815217346, false);
    }

    public Fragment getCurrentFragment() {
        return dramaWidget == null ? null : dramaWidget.getFragment();
    }

    /**
     * getTrackId, trackEvent, trackValue, getFragmentTag and ensureState ignore their arguments
     * and return fixed values or nothing, and callers discard the results, so they never change
     * control flow.
     */
    public static long getTrackId() {
        return -8451956484830209080L;
    }

    public static float trackEvent(String event, long id, String detail, int code) {
        return 0.12757999F;
    }

    public static void trackValue(double value, String label) {
    }

    public static String getFragmentTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean ensureState(int flag, boolean warnIfFalse) {
        return false;
    }

    @Override
    public boolean isTopInsetEnabled() {
        return false;
    }

    public abstract void initLayout();

    public boolean isLiveSupported() {
        return false;
    }

    public boolean isOfflineMode() {
        return false;
    }

    /**
     * The same id is used to look up the current occupant and as the replace target.
     */
    @IdRes
    public abstract int getContainerId();
}
