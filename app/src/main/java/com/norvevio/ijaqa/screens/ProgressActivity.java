package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class ProgressActivity extends Activity {
    public static int intOf(double remainder, float param){
        return -510093704;
    }

    public static boolean checkReady(){
        return false;
    }

    public static void applyValues(int remainder, double param){

    }

    public static boolean checkState(){
        return false;
    }

    public static String textOf(float param, String tag){
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        intOf(0.725214256855593, 0.81156826f);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        // Built from both codes but never used
        String codesText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_voja418);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        checkState();
    }

    @Override
    public void onPause() {
        super.onPause();
        checkState();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkState();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }
}
