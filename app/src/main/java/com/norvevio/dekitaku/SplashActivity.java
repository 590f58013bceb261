package com.norvevio.dekitaku;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class SplashActivity extends Activity {
    
    
        public static int getColorIndex(float f0, boolean b0) {
        return 1514432353;
    }
    
        public static void logEvent(long l0, boolean b0, int i0, double d0) {

    }
    
        public static boolean shouldShow(float f0, double d0, boolean b0) {
        return true;
    }
    
        public static float loadDelay(long l0, boolean b0, double d0) {
        return 0.74507296F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDelay(-9038817646788904326L, true, 0.23994837756207565);
        setContentView(R.layout.activity_com_norvevio_dekitaku_ruxuca66);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onResume() {
        super.onResume();
        getColorIndex(0.32693857F, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        loadDelay(7596032642400087284L, true, 0.4934399799085927);
    }
    
    public static long getBadgeId(double d0, String s0, int i0) {
        return 7778609701038088926L;
    }
}
