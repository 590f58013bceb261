package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class DetailActivity extends Activity {
    public static void doNothing(){

    }

    public static long longOf(float start, int remainder, int count, int base){
        return -4595887649949296462L;
    }

    public static double doubleOf(float start, double remainder, boolean param){
        return 0.429856606238616;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing();
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_uqahiyidev43);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        doubleOf(0.4655242f, 0.02455854093877674, true);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onPause() {
        super.onPause();
        longOf(0.20260972f, 1005074742, -1967912268, -1053458057);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onResume() {
        super.onResume();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        doubleOf(0.68664026f, 0.7734656628842794, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        doNothing();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }
}
