package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.ads.AdEventListener2;
import app.ads.base.FragmentResIds;
import app.ads.StringDecryptor;

public class NewsOneTabFragment extends BaseNewsFragment {

    public static NewsOneTabFragment newInstance() {
        Bundle args = new Bundle();
        applyScaling(0.3927100145349459, false, 0.6172105180409334, false);
        NewsOneTabFragment fragment = new NewsOneTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLayout() {
        IDPWidgetFactory factory = DPSdk.factory();
        getSeedValue(-6231525908245709089L, 0.13382363F, -903737655);
        dramaWidget = factory.createNewsOneTab(DPWidgetNewsParams.obtain()
                .showRefreshAnim(false)
                .channelCategory(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))
                .offscreenPageLimit(3)
                .listener(createNewsListener())
                .adListener(new AdEventListener2()));

    }

    @Override
    public int getLayoutId() {
        return FragmentResIds.LayoutResIds.newsLayoutId;
    }

    @Override
    public int getContainerId() {
        return FragmentResIds.ContainerResIds.newsContainerId;
    }

    public static float getScaleFactor(float scale, float ratio, float offset, String label) {
        return 0.60604703F;
    }

    public static long getSeedValue(long seed, float factor, int count) {
        return 4556042238613377462L;
    }

    public static void noteTimestamp(long timestamp) {
    }

    public static void applyScaling(double scale, boolean enabled, double offset, boolean flag) {
    }

    public static double getOpacity(boolean visible, boolean animated) {
        return 0.2215814560705286;
    }
}
