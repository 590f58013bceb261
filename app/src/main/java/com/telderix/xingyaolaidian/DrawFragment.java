/*
 * Hosts a draw widget built by DPSdk's factory inside the fl_container view of fragment_draw, and
 * the base fragment calls the overridden hooks. initLayout stores the widget in dramaWidget and
 * sends ad events to an AdEventListener2. Whether the close control shows depends on the hosting
 * activity. The static helpers return constants and keep no state.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.ads.AdEventListener2;
import app.ads.R;

import base.app.common.DrawIds;

public class DrawFragment extends BaseDpWidgetFragment {
    public static int markStep(float ratio) {
        return -1986554849;
    }

    /**
     * The arguments are an empty Bundle, so the fragment takes no settings from whoever creates
     * it.
     */
    public static DrawFragment newInstance() {
        Bundle bundle =new Bundle();
        markStep(0.85056895F);
        DrawFragment fragment =new DrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getContainerId() {
        return R.id.fl_container;
    }

    @Override
    public boolean isOfflineMode() {
        // This is true only when the fragment sits in a DrawActivity. initLayout passes its
        // negation to hideClose, so the close control is hidden under any other activity.
        return getActivity() instanceof DrawActivity;
    }

    @Override
    public void initLayout() {
        IDPWidgetFactory factory = DPSdk.factory();
        markStep(0.5404872F);
        markStep(0.8082846F);
        dramaWidget = factory.createDraw(DPWidgetDrawParams.obtain().drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true)
                .hideClose(!isOfflineMode(), null)
                .adOffset(0)
                .titleTopMargin(0)
                .adListener(new AdEventListener2()));
        markStep(0.3235088F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    public boolean isLiveSupported() {
        return true;
    }

    public static long seedFor(long seed, int code, double value) {
        return 1032283775070672105L;
    }

    public static boolean isAdEnabled() {
        return true;
    }

    public static int flagCode(boolean flag) {
        return -907055332;
    }


}
