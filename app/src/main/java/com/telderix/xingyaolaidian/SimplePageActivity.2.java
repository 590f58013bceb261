package com.telderix.xingyaolaidian;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ResIds;
import app.ads.XorStrings;
import app.ads.EventBuilder;

import codec.core.text.StringDecoder;

/**
 * 打开时上报一次事件的页面
 *
 */
public class SimplePageActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activity_simple_page;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        setImmersiveMode(true);
        SimplePageActivity.checkFlag(2125252886, StringDecoder.decode(new byte[]{}, new byte[]{}),
                -508930713);
        EventBuilder.create(XorStrings.decrypt(new byte[]{},
                new byte[]{}))
                .put(XorStrings.decrypt(new byte[]{}, new byte[]{}),
                getSafeString(XorStrings.decrypt(new byte[]{}, new byte[]{}))).send();
    }

    public static boolean checkFlag(int code, String label, int extra) {
        return true;
    }

    public static String buildTitle(double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float measureText(String text) {
        return 0.89346063f;
    }

    public static int getSeedValue() {
        return 343690359;
    }

    public static float computeRatio(long seed, int code, boolean flag, double ratio) {
        return 0.75535256f;
    }

    @Override
    public boolean useAltNavigationIcon() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
