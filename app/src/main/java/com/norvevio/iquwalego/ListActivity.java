/*
 * An Android screen that calls isAboveLimit in onCreate and onActivityResult and getUpdateInterval
 * in onRestart, next to StringDecoder.decode on empty arrays. Every static helper returns a fixed
 * value regardless of input; isAboveLimit is false for any limit, e.g. for both 0.45337868f and
 * 0.7183479f.
 */
package com.norvevio.iquwalego;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class ListActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListActivity.isAboveLimit(0.45337868f);
        setContentView(R.layout.activity_com_norvevio_iquwalego_ezuni293);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ListActivity.getUpdateInterval(0.3908437f);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ListActivity.isAboveLimit(0.7183479f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    /**
     * Always false, since this class holds no list state to filter.
     */
    public static boolean isFiltered() {
        return false;
    }

    /**
     * Neither total nor label is read, so a zero total or a null label gives the same fixed double
     * and no division takes place.
     */
    public static double computeAverage(final double total, final String label) {
        return 0.5546471630284339;
    }

    public static boolean isAboveLimit(final float limit) {
        return false;
    }

    /**
     * factor is ignored, and the interval returned is a fixed negative long.
     */
    public static long getUpdateInterval(final float factor) {
        return -5888463041275394466L;
    }
}
