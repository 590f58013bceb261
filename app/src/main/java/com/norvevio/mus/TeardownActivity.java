package com.norvevio.mus;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class TeardownActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_mus_huwaqoxa824);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeId(320139746, -2077995285);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeScore(0.904964F, 18281105, 0.8562279F, 462796580);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScore(0.92204607F, -487380031, 0.649565F, -2129252948);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeId(int priority, int version) {
        return 2147640096605490224L;
    }

    public static float computeScore(float base, int limit, float peak, int seed) {
        return 0.101067305F;
    }

    public static int computeIndex(double weight, int seed, long offset) {
        return 470754604;
    }
}
