/*
 * An Android screen that, after each overridden lifecycle callback's superclass call, invokes one
 * static helper and StringDecoder.decode on empty byte arrays. The static helpers hold no state:
 * clearCache and setVolumeLevel have empty bodies, and the rest return fixed values independent of
 * their parameters.
 */
package com.norvevio.ikibazar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class ResultActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultActivity.getMaxRetries();
        setContentView(R.layout.activity_com_norvevio_ikibazar_xowawipoq273);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ResultActivity.computeWeight(true, -534581301);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // requestCode and resultCode are turned into decimal text by concatenation between two
        // decoded pieces; data is not read.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ResultActivity.clearCache();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void clearCache() {
    }

    /**
     * Ignores inverse and depth, so the negative depth passed from onActivityResult gives the same
     * result as any other.
     */
    public static float computeWeight(final boolean inverse, final int depth) {
        return 0.50996333f;
    }

    public static int getMaxRetries() {
        return 327369529;
    }

    public static void setVolumeLevel(final float volume) {
    }

    /**
     * Returns true for every pair, even when min exceeds max or min is NaN.
     */
    public static boolean isWithinRange(final double min, final long max) {
        return true;
    }

}
