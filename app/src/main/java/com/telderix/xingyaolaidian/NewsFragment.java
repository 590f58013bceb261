/*
 * Fragment that hosts a news tab widget built by the DPSdk factory. newInstance creates it with an
 * empty argument bundle, and getLayoutId and getContainerId report its layout and container ids.
 * initLayout builds the widget and stores it in the inherited dramaWidget field. The widget is
 * configured with the listener from createNewsListener and an ad event listener.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.ads.AdEventListener2;
import app.ads.common.ResIds3;

import lib.text.codec.StringDecoder;

/**
 * 新闻页面
 */
public class NewsFragment extends BaseNewsFragment {

    public static NewsFragment newInstance() {
        // An empty bundle is still attached so that getArguments returns a non-null value.
        Bundle args = new Bundle();
        logCreate(0.7348290205142018);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLayout() {
        IDPWidgetFactory factory = DPSdk.factory();
        DPWidgetNewsParams params = DPWidgetNewsParams.obtain();
        logInit(StringDecoder.decode(new byte[]{}, new byte[]{}), 1571019792,
                1188103854609430540L, false);
        // The params builder is configured in place and handed straight to createNewsTabs. The
        // widget it returns replaces whatever dramaWidget held before.
        dramaWidget = factory.createNewsTabs(params
                .offscreenPageLimit(3) //预加载tab个数
                .listener(createNewsListener())
                .adListener(new AdEventListener2())
        );
    }

    @Override
    public int getLayoutId() {
        return ResIds3.LayoutRes3.NEWS_LAYOUT;
    }

    @Override
    public int getContainerId() {
        return ResIds3.ViewIds3.NEWS_CONTAINER;
    }

    public static int computeIndex(long value, int offset) {
        return 1039354657;
    }

    public static void logInit(String tag, int code, long time, boolean flag) {}

    public static float computeWeight(double first, float factor, double second, double third) {
        return 0.1458112F;
    }

    public static void logCreate(double value) {}
}
