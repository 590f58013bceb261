/*
 * Screen with static helpers that each return a fixed value. getBaseId is called from onCreate and
 * onPause around inflating the layout. The other helpers ignore their parameters, so any input
 * gives the same answer.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class IndexActivity extends Activity {

    /**
     * Returns true for every combination of the three flags.
     */
    public static boolean checkFlags(boolean a, boolean b, boolean c) {
        return true;
    }

    public static long getBaseId() {
        return 3341148259417999576L;
    }

    public static int encodeValue(float value) {
        return 1554995147;
    }

    public static float mapIndex(int index) {
        return 0.54296416F;
    }

    /**
     * Reports false for any value, including zero and NaN.
     */
    public static boolean isNegligible(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseId();
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_uwuseg1215);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        getBaseId();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
