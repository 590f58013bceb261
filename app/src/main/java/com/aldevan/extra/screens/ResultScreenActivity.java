package com.aldevan.extra.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResultScreenActivity extends Activity {
    public static double readValue(String value, int max) {
        return 0.4677737485819682d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.042204797f);
        setContentView(R.layout.activity_com_norvevio_nosusuza_icuyexowu_wuqi310);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        readValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 80489202);
    }

    @Override
    public void onResume() {
        super.onResume();
        readValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 1378753313);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleValue(float value) {
        return 0.6187807f;
    }

    public static int computeOffset(int score, float max) {
        return 230460357;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scaleValue(0.1069662f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultString = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
