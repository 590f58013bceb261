package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class HintActivity extends Activity {

    @Override
    public void onResume() {
        super.onResume();
        HintActivity.computeLevel(0.5775851563983081, false, 0.40739316f, 0.15851277f);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    /**
     * Returns one fixed double whatever threshold, score, timeoutMs and limit are.
     */
    public static double computeOffset(float threshold, double score, float timeoutMs, int limit) {
        return 0.6544164972210798;
    }
    /**
     * The result is exactly what StringDecoder.decode returns for two empty arrays; token, state
     * and enabled are not read.
     */
    public static String getHint(int token, int state, boolean enabled) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns a fixed int; config, s and both float arguments are ignored.
     */
    public static int computeLevel(double config, boolean s, float retryCount, float retryCount1) {
        return 706618722;
    }

    /**
     * Relies on the generic findViewById, so the target type is inferred without a cast; a
     * mismatched type fails with ClassCastException where the result is assigned.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HintActivity.computeOffset(0.92217535f, 0.18840684421214238, 0.8879065f, 106986759);
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_hubocod339);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onStart() {
        super.onStart();
        HintActivity.getHint(-1175359389, 1797276358, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
