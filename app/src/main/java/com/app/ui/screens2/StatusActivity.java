package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class StatusActivity extends Activity {
    /**
     * Generic lookup relying on findViewById's inferred type; a mismatch throws ClassCastException
     * on assignment.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }
    /**
     * Returns one fixed long for any weight and threshold.
     */
    public static long computeToken(double weight, float threshold) {
        return 2988751480020761788L;
    }

    /**
     * Returns a fixed double; count, weight, threshold and enabled are not read.
     */
    public static double computeRate(int count, double weight, double threshold, boolean enabled) {
        return 0.44188349431569063;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; it only decodes, so it needs no views.
        StatusActivity.getStatusText();
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_abaneqapak3315);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StatusActivity.computeToken(0.9929846218384716, 0.55142057f);

    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // onRestart makes two decode calls and no helper call.
        StringDecoder.decode(new byte[]{}, new byte[]{});


    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StatusActivity.getStatusText();

    }

    /**
     * Returns exactly what StringDecoder.decode gives for two empty arrays.
     */
    public static String getStatusText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
