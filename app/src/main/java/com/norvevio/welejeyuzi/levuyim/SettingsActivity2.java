package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class SettingsActivity2 extends Activity{
    public static float getScaleFactor(double percent, long frameId) {
        return 0.8034266F;
    }
    public static String buildTitle(boolean includeSmell, float humidity, boolean isRaining) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle(true, 0.12137228F, true);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_jat1822);

        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        getScaleFactor(0.9533585652824145, 8131218042553316874L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        buildTitle(false, 0.8839218F, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}
