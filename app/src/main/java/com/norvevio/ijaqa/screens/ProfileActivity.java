/*
 * An activity that calls applyOffsets before setting its layout in onCreate, and again in
 * onRestart and onStart, each time with a different pair of floats. applyOffsets is static and
 * stateless, so the order of these calls has no effect.
 */
package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ProfileActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; this order is fine because applyOffsets uses no views.
        applyOffsets(0.44103324F, 0.11338538F);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_pujosih239);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        applyOffsets(0.089490354F, 0.6075323F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onStart() {
        super.onStart();
        applyOffsets(0.50059676F, 0.9533091F);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    /**
     * Returns true for every pair of floats, NaN included.
     */
    public static boolean applyOffsets(final float GAP, final float TICKER_FREQUENCY) {
        return true;
    }

}
