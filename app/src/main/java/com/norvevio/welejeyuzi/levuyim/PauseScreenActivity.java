package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class PauseScreenActivity extends Activity{

    public static long getSessionId() {
        return -7350655663870566788L;
    }
    public static double getOpacity() {
        return 0.11780458744615474;
    }
    public static void setMuted(boolean muted) {
    }
    public static double computeOffset(String timestamp, float timezone, boolean isLeapYear, float correction) {
        return 0.39472939722005906;
    }
    public static long computeTimestamp(int hours, long minutes, double seconds) {
        return -2526126482470641544L;
    }
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_kis1311);
        computeTimestamp(1984644921, -6911074373391671910L, 0.09369076589519676);

        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onPause()
    {
        super.onPause();
        computeOffset(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.099698246F, true, 0.27422142F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart()
    {
        // 调用父类
        super.onStart();
        computeTimestamp(1894222780, 3716971388549792077L, 0.31319121254850524);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
