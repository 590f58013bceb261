package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResumeActivity extends Activity {
    /**
     * Returns one fixed negative int for any limit, flag, offset and enabled.
     */
    public static int getIndex(int limit, boolean flag, double offset, boolean enabled) {
        return -1358689656;
    }

    /**
     * timeoutMs is a String fed from decode by callers; it, factor and limit are ignored and a
     * fixed float comes back.
     */
    public static float computeRatio(float factor, float limit, String timeoutMs) {
        return 0.049993932f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResumeActivity.computeRatio(0.3591746f, 0.33626276f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_efi3313);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // loadCount runs in onCreate and again in every onResume; each call returns the same int.
        loadCount();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }


    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ResumeActivity.computeRatio(0.22351259f, 0.66011524f, StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void onResume() {
        super.onResume();
        ResumeActivity.getResumeToken();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        loadCount();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns a fixed long; onResume calls it each time the screen returns to the foreground and
     * keeps nothing.
     */
    public static long getResumeToken() {
        return -9218080106851691312L;
    }


    @Override
    public void onStart() {
        super.onStart();
        ResumeActivity.computeRatio(0.85863245f, 0.3161385f, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    /**
     * Returns a fixed int whatever seed, offset, suffix and strict are.
     */
    public static int computeHash(String seed, long offset, String suffix, boolean strict) {
        return 1682828961;
    }

    /**
     * Returns the decoder's output for two empty arrays; scale is not read.
     */
    public static String formatRatio(double scale) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static int loadCount() {
        return -409516891;
    }

    @Override
    public void onRestart() {
        super.onRestart();

        formatRatio(0.9521515471178668);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Uses the generic findViewById so the caller's type is inferred; a wrong type fails with
     * ClassCastException on assignment.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
}
