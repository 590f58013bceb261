package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class TokenActivity extends Activity {
    public static void doNothing(){

    }

    public static float floatOf(double param){
        return 0.48599243f;
    }

    public static boolean checkValues(long param, int count, String tag){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_wutus192);
        doNothing();
        String decoded = StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        floatOf(0.7433123928285185);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onPause() {
        super.onPause();
        floatOf(0.41214765543064646);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onResume() {
        super.onResume();
        doNothing();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onStart() {
        super.onStart();
        checkValues(-7814759600300554757L, -228849877, StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }
}
