package com.aldevan.extra.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DetailScreenActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static long adjustTimestamp(long timestamp, boolean enabled) {
        return 8480549832194325209L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore(false, 1485937054, true);
        setContentView(R.layout.activity_com_norvevio_nosusuza_icuyexowu_yeve35);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        calculateScore(true, -1919400306, false);
    }

    public static double calculateScore(boolean enabled, int offset, boolean flag) {
        return 0.6593349171933461d;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultString = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        calculateScore(true, 1471675829, true);
    }
}
