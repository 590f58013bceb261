package com.norvevio.dekitaku;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class DetailActivity extends Activity {
    
    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
    
    public static void clearCache() {

    }
    
        public static long resolveOffset(boolean b0, float f0, long l0) {
        return 2725046962169325639L;
    }
    
        public static void resetState(double d0, float f0, float f1) {

    }
    
        public static float computeLevel(boolean b0, float f0, long l0, String s0) {
        return 0.23501831F;
    }
    
        public static String buildKey(long l0, double d0, long l1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_dekitaku_gefo610);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onResume() {
        super.onResume();
        computeLevel(true, 0.1145128F, -6274093707907045530L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        clearCache();
    }
    
        @Override
    public void onStart() {
        super.onStart();
        buildKey(6672051067894588703L, 0.049158941232797626, 202675832086296984L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}
