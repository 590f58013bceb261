/*
 * Hosts the main tab screen. Its overrides supply the layout resource and status bar colour, and
 * when the page is created it loads a MainTabFragment, built with false, into fragment_container.
 */
package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.base.util.view.FragmentLoader;
import base.ui.common.R;
import support.annotation.core.AttrsAnnotation;

import lib.text.codec.StringDecoder;

public class MainTabActivity extends BaseActivity {

    // 布局文件id
    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_tab;
    }

    // 状态栏颜色
    @Override
    public int getStatusBarColor() {
        return getColor(R.color.status_bar);
    }

    @Override
    public void onPageCreated(@Nullable @AttrsAnnotation Bundle savedInstanceState) {
        FragmentLoader.load(this.getSupportFragmentManager(), MainTabFragment.newInstance(false), R.id.fragment_container);
        // The returned title is discarded, so this call does not change the screen.
        getAppTitle();
    }

    public static void noteState(String text, boolean flag, float value) {
    }

    /**
     * Returns a fixed value whatever the arguments are.
     */
    public static int textCode(String text, float value) {
        return -1730233242;
    }

    public static String getAppTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
