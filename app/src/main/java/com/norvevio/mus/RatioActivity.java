package com.norvevio.mus;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.046659827F, 0.5487987F);
        setContentView(R.layout.activity_com_norvevio_mus_gome819);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeRatio(0.21959335F, 0.63489485F);
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeDelay(1138655745968053643L);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeCount();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeDelay(long seed) {
        return 6595666844939867246L;
    }

    public static double computeRatio(float weight, float factor) {
        return 0.6619482798519377;
    }

    public static int computeCount() {
        return -1858443440;
    }
}
