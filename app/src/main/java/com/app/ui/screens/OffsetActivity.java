package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaused(0.6871695664941708);
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_mizoxe79);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        calcOffset(0.5248843759579535);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        calcOffset(0.15153778469647217);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isPaused(double err) {
        return false;
    }

    public static double calcOffset(double base) {
        return 0.15839998157885082;
    }

    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
