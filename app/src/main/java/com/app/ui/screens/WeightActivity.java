package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9937460379212781);
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_enak73);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onRestart() {
        super.onRestart();
        countItems(0.14413833253517017, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int countItems(double ratio, String tag) {
        return 1208468568;
    }


    public static float estimateWeight(String tag, double threshold) {
        return 0.14276087F;
    }


    public static double deriveRate(int type, long weight, double fraction, int precision) {
        return 0.6289808133825121;
    }


    public static void resetState() {

    }


    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
