package com.aldevan.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class InfoScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateCode(0.77497375f, -1762111800, false, false);
        setContentView(R.layout.activity_com_norvevio_nosusuza_icuyexowu_wayikelup36);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean checkState(int value, float score, int offset) {
        return true;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        calculateCode(0.6515178f, -1473334470, false, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void reset() {
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        formatLabel(1735420654791351809L, 0.08264536f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String formatLabel(long timestamp, float ratio, String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        formatLabel(5517094988473026173L, 0.25425297f, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int calculateCode(float score, int offset, boolean enabled, boolean flag) {
        return 18533796;
    }
}
