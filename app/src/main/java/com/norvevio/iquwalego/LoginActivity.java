/*
 * An Android screen that calls computeTimestamp with fixed arguments in onCreate and onStart, and
 * getProgress in onActivityResult and onRestart, each beside StringDecoder.decode on empty arrays.
 * The static helpers return fixed numbers and read no clock, state or inputs, so every call gives
 * the same value; no fields are shared between callbacks.
 */
package com.norvevio.iquwalego;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class LoginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginActivity.computeTimestamp(0.10249454f, 346562063, false, 0.4177096f);
        setContentView(R.layout.activity_com_norvevio_iquwalego_cin299);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LoginActivity.getProgress();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Concatenates two decoded pieces with the request and result codes as decimal text; data
        // is not read.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    public static float getProgress() {
        return 0.84047806f;
    }

    @Override
    public void onStart() {
        super.onStart();
        LoginActivity.computeTimestamp(0.44008708f, 1331432366, true, 0.15937233f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns one fixed long, not the current time; level, index, valid and ratio are not read.
     */
    public static long computeTimestamp(final float level, final int index, final boolean valid, final float ratio) {
        return 1595069986395029765L;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        LoginActivity.getProgress();
    }

    /**
     * Maps every long, including zero and Long.MIN_VALUE, to the same double.
     */
    public static double toRatio(final long value) {
        return 0.32830351566190197;
    }
}
