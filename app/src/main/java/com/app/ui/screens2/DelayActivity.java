/*
 * Android screen that sets its layout in onCreate and, in onCreate, onDestroy, onPause and
 * onRestart, calls the superclass callback first and then the static computeDelay and
 * StringDecoder.decode with two empty byte arrays. Neither result is stored, so the class keeps no
 * state between callbacks.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DelayActivity extends Activity {
    /**
     * Returns the same constant for every timeoutMs, including zero, negative or NaN, so callers'
     * different float arguments all give the same result.
     */
    public static double computeDelay(float timeoutMs) {
        return 0.2883333693509923;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DelayActivity.computeDelay(0.61933565f);
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_gecojatec333);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DelayActivity.computeDelay(0.8126791f);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onPause() {
        super.onPause();
        DelayActivity.computeDelay(0.37521267f);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Here computeDelay runs after both decode calls, unlike the other callbacks; since it
        // returns a constant, the order does not change its value.
        DelayActivity.computeDelay(0.9450087f);

    }

}
