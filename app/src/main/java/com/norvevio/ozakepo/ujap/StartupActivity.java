package com.norvevio.ozakepo.ujap;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class StartupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_startup);
        StringDecoder.decode(new byte[]{},new byte[]{});
        configure(false, 2660781920825829227L, -6355580706267293997L, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
            configure(true, -4434542337719757534L, -430672458294623321L, false);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
            reset();
        StringDecoder.decode(new byte[]{},new byte[]{});
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static void configure(boolean first, long base, long offset, boolean second) {
    }

    public static void reset() {
    }
}
