package com.norvevio.dekitaku;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class SettingsActivity extends Activity {
    
    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
    
    public static double getRatio(boolean b0) {
        return 0.1202272946387497;
    }
    
        public static int computeHash(double d0, boolean b0, String s0) {
        return -1266129583;
    }
    
        public static long computeStamp(double d0) {
        return 7081661895716355726L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio(true);
        setContentView(R.layout.activity_com_norvevio_dekitaku_ezax67);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onStart() {
        super.onStart();
        computeStamp(0.24272240825356328);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}
