package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class OpacityActivity extends Activity {
    public static void applyScale(float scale, float param, float param1){

    }

    public static double doubleValue(){
        return 0.1837591963119617;
    }

    public static void applyValue(float param){

    }

    public static double doubleOf(float param){
        return 0.6270095416166269;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        // Built from both codes but never used
        String codesText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        applyValue(0.084979236f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doubleValue();
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_uyura1618);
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
        doubleValue();
    }
}
