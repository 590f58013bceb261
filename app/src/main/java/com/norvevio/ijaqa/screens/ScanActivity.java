package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class ScanActivity extends Activity {
    public static String textValue(){
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long longOf(float param, float start, double remainder){
        return -8923100302502440474L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        byte[] encBytes1 = {};
        byte[] ivBytes1 = {};
        String decoded1 = StringDecoder.decode(encBytes1, ivBytes1);
        byte[] encBytes2 = {};
        byte[] ivBytes2 = {};
        String decoded2 = StringDecoder.decode(encBytes2, ivBytes2);
        // Built from both codes but never used
        String codesText = decoded1 + requestCode + decoded2 + resultCode;
        textValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        longOf(0.45976073f, 0.7605151f, 0.32467413806815826);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_xocazuh233);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onPause() {
        super.onPause();
        textValue();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        longOf(0.6140459f, 0.36861265f, 0.2902939087211527);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        byte[] encBytes1 = {};
        byte[] ivBytes1 = {};
        String decoded1 = StringDecoder.decode(encBytes1, ivBytes1);
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onStart() {
        super.onStart();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }
}
