/*
 * Builds an immersive short-video draw widget from the DPSdk factory and stores it in the
 * inherited dramaWidget field, alongside the container and layout resource ids this fragment
 * supplies. Offline mode depends only on the hosting activity, and it decides whether the widget's
 * close button is hidden.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.ads.AdEventListener2;
import app.common.core.ResIds3;

import util.core.core.StringDecoder;

/**
 * description:沉浸式短视频
 */
public class DrawFeedFragment extends BaseDpWidgetFragment {

    /**
     * The arguments Bundle is attached empty, so the fragment carries no per-instance settings.
     */
    public static DrawFeedFragment newInstance() {
        Bundle args = new Bundle();
        DrawFeedFragment fragment = new DrawFeedFragment();
        tagFor(true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContainerId() {
        return ResIds3.IdRes3.fl_draw_container;
    }

    @Override
    public int getLayoutId() {
        return ResIds3.LayoutRes3.fragment_draw_feed;
    }

    @Override
    public void initLayout() {
        IDPWidgetFactory factory = DPSdk.factory();
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        tagFor(true);
        // adOffset(0) is applied before and after the other options, so the offset ends as 0
        // either way. hideClose receives true, which hides the close button, whenever the host is
        // not a DrawVideoActivity.
        params = params.adOffset(0)
                .drawContentType(3)
                .hideClose(!isOfflineMode(), null)
                .adOffset(0);
        tagFor(true);
        // The factory result replaces any widget already held in dramaWidget. The title gets no
        // top margin, and ad events go to a new AdEventListener2.
        dramaWidget = factory.createDraw(params
                .titleTopMargin(0)
                .adListener(new AdEventListener2()));
    }

    /**
     * True only when the fragment is attached to a DrawVideoActivity; while detached getActivity()
     * is null, and instanceof on null yields false.
     */
    @Override
    public boolean isOfflineMode() {
        return getActivity() instanceof DrawVideoActivity;
    }

    public static float weightFor(long stamp, boolean flag) {
        return 0.9927529F;
    }

    public static String tagFor(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
