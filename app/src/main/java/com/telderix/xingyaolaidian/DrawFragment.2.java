package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import base.app.common.AdEventListener;
import base.app.common.DrawIds;

public class DrawFragment extends BaseDrawFragment {

    public static DrawFragment newInstance() {
        Bundle args = new Bundle();
        flagCode(false);
        DrawFragment fragment = new DrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLayout() {
        IDPWidgetFactory factory = DPSdk.factory();
        seedFor(-4620480090141930795L, 316722641, 0.491551487259531);
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        params.adOffset(0).hideClose(!isOfflineMode(), null).adListener(new AdEventListener());
        dramaWidget = factory.createDraw(params);
        flagCode(true);
    }

    @Override
    public int getLayoutId() {
        return DrawIds.DrawLayoutIds.drawLayout;
    }

    @Override
    public boolean isOfflineMode() {
        return getActivity() instanceof BaseLayoutActivity;
    }

    @Override
    public int getContainerId() {
        return DrawIds.ContainerIds.container;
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
