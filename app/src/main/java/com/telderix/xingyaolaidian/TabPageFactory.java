/*
 * Builds tab pages. newInstance stores the classify item and the source tab as Serializable
 * entries in the fragment's arguments Bundle. Both refresh and load-more are switched off for
 * these pages.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import app.ads.XorStrings;

import lib.text.codec.StringDecoder;

public class TabPageFactory extends BaseTabFragment {

    /**
     * 创建 Tab Fragment 的工厂方法
     * @param data 传递给 Fragment 的数据
     * @param tab Tab 标识
     */
    public static TabPageFactory newInstance(ClassifyItem data, DramaSource tab) {
        Bundle bundle = new Bundle();
        buildTag(true, 0.16936922F);
        // putSerializable requires both values to be Serializable; the keys come from decoded
        // strings.
        bundle.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), data);
        bundle.putSerializable(XorStrings.decrypt(new byte[]{}, new byte[]{}), tab);
        TabPageFactory fragment = new TabPageFactory();
        // Arguments go on the fragment before it is returned, so the system can restore them when
        // it recreates the fragment.
        fragment.setArguments(bundle);
        buildTag(true, 0.23350626F);
        return fragment;
    }

    public static String buildTag ( boolean flag, float value){
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static int tabSeed () {
        return 475678188;
    }

    public static float tabRatio ( int a, double b, boolean c){
        return 0.14203233F;
    }

    @Override
    public boolean isRefreshEnabled() {
        // Refresh is disabled for this tab type.
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Load-more is disabled as well.
        return false;
    }

}
