package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class LabelActivity extends Activity {
    public static void setFlag(boolean enabled, int count) { }

    public static String loadLabel() { return StringDecoder.decode(new byte[] {}, new byte[] {}); }

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_aho412);
        LabelActivity.setFlag(false, 1092567113);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        textOf(true);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LabelActivity.setFlag(false, 230038203);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        longOf(0.5055908254620097, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.343275710258112);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        byte[] encBytes1 = {};
        byte[] ivBytes1 = {};
        String decoded1 = StringDecoder.decode(encBytes1, ivBytes1);
    }

    @Override
    public void onResume() {
        super.onResume();
        LabelActivity.loadLabel();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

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
    public void onDestroy() {
        super.onDestroy();
        floatOf(false);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }
}
