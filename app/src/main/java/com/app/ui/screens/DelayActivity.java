package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class DelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DelayActivity.sampleDelay(-1248212071081951462L, false);
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_medabici71);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        DelayActivity.sampleDelay(-9193391927939932227L, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        DelayActivity.sampleDelay(470459118679834138L, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double sampleDelay(long threshold, boolean min) {
        return 0.8399816529326803;
    }
}
