package com.norvevio.dekitaku;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class RestartActivity extends Activity {
    
        public static double computeRatio(String s0, int i0) {
        return 0.572418933576533;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseOffset(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_dekitaku_oxanowaw615);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onRestart() {
        super.onRestart();
        getFooterText(0.489200830108076, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onStart() {
        super.onStart();
        computeRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 980897329);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
    public static float scaleFactor(int i0) {
        return 0.08520448F;
    }
    
    public static int pickSlot(double d0, boolean b0) {
        return -507794465;
    }
    
    public static float parseOffset(String s0) {
        return 0.09809941F;
    }
    
    public static float getFooterText(double d0, String s0) {
        return 0.7631483F;
    }
}
