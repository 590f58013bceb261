package com.norvevio.mus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class CallbackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_mus_hiwaq821);
        computeWeight(0.5650923654105352, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        toFraction(4118114790130436651L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkState(true, 1332410080, -683293044, 0.5109713F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        checkState(false, -729541269, -897313802, 0.52199113F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeWeight(0.7231959984738219, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String reason = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    public static void resetState() {
    }

    public static float computeWeight(double base, boolean enabled) {
        return 0.21878427F;
    }

    public static float toFraction(long seed) {
        return 0.4656492F;
    }

    public static boolean checkState(boolean ready, int token, int version, float ratio) {
        return true;
    }
}
