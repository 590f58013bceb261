package com.norvevio.dekitaku;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class PreviewActivity extends Activity {
    
    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
    
    public static double measureScore(int i0, String s0, int i1, boolean b0) {
        return 0.4625211023160817;
    }
    
    public static void setThreshold(float f0, double d0, int i0, float f1) {

    }
    
        public static long lookupId(boolean b0, int i0, String s0, float f0) {
        return -2132900153046976228L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setThreshold(0.20966518F, 0.07428205128516363, 1409270141, 0.9033059F);
        setContentView(R.layout.activity_com_norvevio_dekitaku_milem616);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onDestroy() {
        super.onDestroy();
        measureScore(2089364145, StringDecoder.decode(new byte[]{}, new byte[]{}), -1491391969, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onStart() {
        super.onStart();
        setThreshold(0.6987495F, 0.436368846825992, -641334514, 0.8842031F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
    public static String formatLabel(double d0, double d1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
