package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class RateActivity extends Activity {
    public static float rateOf(long param, float start, double remainder, String tag){
        return 0.6325083f;
    }

    public static int countOf(boolean param, float start){
        return 169498287;
    }

    public static long longValue(){
        return -4290822059554421635L;
    }

    public static float floatValue(){
        return 0.51974076f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_upeyitotid1611);
        longValue();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onPause() {
        super.onPause();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        countOf(true, 0.815292f);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        longValue();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        byte[] encBytes1 = {};
        byte[] ivBytes1 = {};
        String decoded1 = StringDecoder.decode(encBytes1, ivBytes1);
    }
}
