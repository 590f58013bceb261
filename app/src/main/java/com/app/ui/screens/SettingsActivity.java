package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class SettingsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLevel(0.852262381213523, 2082320409, 0.99149895F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_aroxe711);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        updateLevel(0.3972738063207518, -1564275427, 0.18033046F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        updateLevel(0.4460766001257941, 1693756826, 0.026327133F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        updateLevel(0.03531376156103261, 230903287, 0.22364026F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int updateLevel(double level, int point, float src, String author) {
        return -2012859332;
    }

    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
