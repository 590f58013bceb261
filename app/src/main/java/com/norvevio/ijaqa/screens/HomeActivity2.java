package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class HomeActivity2 extends Activity {
    public static double doubleOf(int count, boolean param){
        return 0.323864112930891;
    }

    public static boolean checkValue(float param, int count){
        return false;
    }

    public static boolean checkValues(int count, float param, double remainder){
        return true;
    }

    public static long longOf(boolean param){
        return -8570725915559943591L;
    }

    public static void applyText(float param, String tag){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longOf(false);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_yay40);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkValues(877783121, 0.22797501f, 0.32612705964736177);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        doubleOf(1880875762, true);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        byte[] encBytes1 = {};
        byte[] ivBytes1 = {};
        String decoded1 = StringDecoder.decode(encBytes1, ivBytes1);
    }
}
