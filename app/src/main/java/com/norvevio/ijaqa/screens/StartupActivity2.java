package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class StartupActivity2 extends Activity {
    public static double ratioOf(double param, String tag, long count){
        return 0.9918632710665373;
    }

    public static boolean checkTag(boolean param, String tag, int count){
        return true;
    }

    public static double scoreOf(int index, boolean param, int count){
        return 0.24311839762505638;
    }

    public static void doNothing(){

    }

    public static double weightOf(String tag){
        return 0.4736823277109731;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.6384346419290717, StringDecoder.decode(new byte[]{}, new byte[]{}), -2591525779701540219L);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_ukuxoheqa1911);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onResume() {
        super.onResume();
        ratioOf(0.6124261275575253, StringDecoder.decode(new byte[]{}, new byte[]{}), -7240949828042418647L);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onStart() {
        super.onStart();
        checkTag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 1692952964);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }
}
