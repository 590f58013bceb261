package com.aldevan.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class StartScreenActivity extends Activity {
    public static int computeTotal() {
        return 543725917;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal();
        setContentView(R.layout.activity_com_norvevio_nosusuza_icuyexowu_xoju33);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        blendValues(0.19250095f, 0.69512516f, 0.8896813686357552d, 0.05226356963836898d);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildMessage(long data, double first, double second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        blendValues(0.25992578f, 0.23899782f, 0.7611089024316617d, 0.870356869620529d);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isReady() {
        return true;
    }

    public static double blendValues(float x, float y, double first, double second) {
        return 0.5135954525731601d;
    }
}
