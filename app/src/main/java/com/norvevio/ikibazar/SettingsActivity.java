/*
 * An Android screen that inflates its layout in onCreate and, in both onCreate and onRestart,
 * calls setEnabledFlag(true) and StringDecoder.decode on empty arrays. setEnabledFlag has an empty
 * body and the other static helpers return fixed numbers, so the class keeps no state between
 * callbacks.
 */
package com.norvevio.ikibazar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class SettingsActivity extends Activity {
    /**
     * Generic wrapper over findViewById whose type parameter lets callers skip a cast; a wrong T
     * fails with ClassCastException at the call site.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ikibazar_vuxowavise2720);
        setEnabledFlag(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        setEnabledFlag(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void setEnabledFlag(final boolean isEnabled) {
    }

    public static int getCode() {
        return -513681827;
    }

    public static long getOffset() {
        return -6631848213999091024L;
    }

    /**
     * userId is not read; every id maps to the same long.
     */
    public static long computeToken(int userId) {
        return -2498365021937469646L;
    }
}
