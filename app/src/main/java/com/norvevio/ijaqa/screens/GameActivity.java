/*
 * An activity that sets its layout in onCreate and, in each overridden lifecycle callback, calls
 * one of its static helpers and StringDecoder.decode on empty arrays without using what they
 * return. Every helper is static, keeps no fields and returns a fixed value or nothing. So the
 * differing inputs, such as scoreFor(-2104465847) in onStart and scoreFor(202701279) in onDestroy,
 * yield the same result.
 */
package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class GameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_suhev416);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onStart() {
        super.onStart();
        scoreFor(-2104465847);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

/**
 * Returns 0.41643518 for any int value.
 */
public static float scoreFor(final int value) {
        return 0.41643518F;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // When the activity comes back from being stopped, onRestart runs before onStart, so
        // startDelay is called before scoreFor on such a return.
        startDelay();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        scoreFor(202701279);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        final String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
        // computeLimit ignores all four arguments and returns 3658079136245573813 whatever the
        // decoded string holds.
        computeLimit(0.6674122571099751, 0.37772447F, StringDecoder.decode(new byte[] {}, new byte[] {}), 8925509012482084869L);
    }

/**
 * Has an empty body, so a call has no effect and the long argument is never read.
 */
public static void resetTimer(final long GpdSplashSuccess) {

    }

public static double startDelay() {
        return 0.271142457546485;
    }

    public static long computeLimit(final double GpdOnAppStartUpAdRemainSeconds, final float MinAdIdleDuration,final String GpdKitWaitTitle,final long LAST_CLEANUP_TIME) {
        return 3658079136245573813L;
    }

/**
 * Takes no input and returns the constant 0.015319636741781717.
 */
public static double baseOffset() {return 0.015319636741781717;}

}
