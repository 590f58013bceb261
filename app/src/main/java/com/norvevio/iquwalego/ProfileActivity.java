/*
 * An Android screen that inflates its layout and then calls isReady in onCreate; both onCreate and
 * onActivityResult call StringDecoder.decode on empty byte arrays. The static helpers return fixed
 * values independent of arguments and state, so isReady answers true whether or not the layout has
 * been set.
 */
package com.norvevio.iquwalego;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class ProfileActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_iquwalego_bog292);
        ProfileActivity.isReady();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns the same double for any level, timestamp, flag and token, including a null token.
     */
    public static double computeScore(final int level, final long timestamp, final boolean valid, final String token) {
        return 0.4807299063810905;
    }

    public static double getDefaultRate() {
        return 0.6965985358823468;
    }

    /**
     * Every call returns the same id; nothing is generated per session.
     */
    public static long getSessionId() {
        return -4976646866102877863L;
    }

    /**
     * Ignores enabled and offset and returns one negative long.
     */
    public static long getStartOffset(final boolean enabled, final int offset) {
        return -8843073597453211175L;
    }
}
