package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import obfuscation.strings.runtime.StringDecoder;

public class LabelActivity extends Activity {
    public static float floatOf(boolean param){
        return 0.7537288f;
    }

    public static double doubleValue(){
        return 0.8396060069833972;
    }

    public static long longOf(double start, String tag, double remainder){
        return 2114756556060640999L;
    }

    public static String textOf(boolean param){
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textOf(true);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_vifenaco191);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        floatOf(false);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        longOf(0.5055908254620097, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.343275710258112);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        byte[] encBytes1 = {};
        byte[] ivBytes1 = {};
        String decoded1 = StringDecoder.decode(encBytes1, ivBytes1);
    }
}
