package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class MenuActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_asotof712);
        MenuActivity.pickCode(-983262231);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MenuActivity.fetchRatio();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    @Override
    public void onResume() {
        super.onResume();
        MenuActivity.mixLevel(0.5027804F, 0.4854012F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MenuActivity.pickCode(-77738975);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        MenuActivity.pickCode(636826819);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double fetchRatio() {
        return 0.7627665070175187;
    }

    public static long pickCode(int id) {
        return 3214218881518274272L;
    }

    public static long mixLevel(float a, float b) {
        return -8968108515955343302L;
    }
}
