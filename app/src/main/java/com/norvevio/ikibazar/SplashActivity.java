/*
 * An Android screen that queries isEnabledForMode before inflating its layout, then calls
 * hideSplash from onResume and onDestroy next to StringDecoder.decode on empty byte arrays. None
 * of the static helpers reads its arguments or touches any view, and hideSplash has an empty body.
 */
package com.norvevio.ikibazar;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import stringcodec.core.runtime.StringDecoder;

public class SplashActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashActivity.isEnabledForMode(true, 295050572);
        setContentView(R.layout.activity_com_norvevio_ikibazar_xayanokum270);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SplashActivity.hideSplash();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SplashActivity.hideSplash();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns one negative long for any ratio, including NaN or infinity.
     */
    public static long computeDelay(final double ratio) {
        return -2074930599013718518L;
    }

    /**
     * Answers false for every visible flag and mode, and nothing in onCreate branches on the
     * answer.
     */
    public static boolean isEnabledForMode(final boolean visible, final int mode) {
        return false;
    }

    public static void hideSplash() {
    }
}
