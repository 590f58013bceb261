package com.aldevan.extra.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class LifecycleScreenActivity extends Activity {
    public static float measureDistance(double value, String prefix, String suffix) {
        return 0.5086992f;
    }

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(0.5465006892006552d, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_nosusuza_icuyexowu_zey316);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int countItems(float threshold, long count, boolean flag) {
        return -474213761;
    }

    public static double scaleRatio(double ratio, long duration) {
        return 0.3414116140366349d;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        measureDistance(0.616157882211476d, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        sumValues(625238918, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float sumValues(int first, boolean enabled, String label) {
        return 0.8373069f;
    }

    @Override
    public void onResume() {
        super.onResume();
        measureDistance(0.046198085020768165d, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
