package com.aldevan.extra.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class MainScreenActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupState(-1282924809, 394265497);
        setContentView(R.layout.activity_com_norvevio_nosusuza_icuyexowu_vuri314);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setupState(-703888793, -1532740058);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setupState(int value, int max) {
    }
}
