/*
 * An activity whose lifecycle callbacks each call one of its static helpers along with
 * StringDecoder.decode on empty arrays, leaving the returned values unused. The helpers share no
 * state and ignore their arguments. They return fixed numbers or a fixed boolean, except buildTag,
 * which returns a decode result. A private findView wrapper hands back findViewById typed as
 * whatever View subtype the caller expects.
 */
package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResultActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScore runs before setContentView and returns 0.35219640537491237 whatever is
        // passed.
        computeScore(1162812163, 0.40686792701288166, StringDecoder.decode(new byte[] {}, new byte[] {}));
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_owoyu48);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // blendRatio returns 0.7697886 regardless of these four arguments.
        blendRatio(0.7169588F, 0.83599F, 8835056239573083549L, 0.27998513F);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        buildTag(1417585384, 0.45201561817656777, -8035319600275361659L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // checkResult returns true for any input, so nothing here depends on the intent data.
        checkResult(427016740549265078L, StringDecoder.decode(new byte[] {}, new byte[] {}), 94415950, -4901906068320044140L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        final String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
    }

    public static double computeScore(final int GpdDemoReportServer, final double show, final String FRONT_TYPE) {
        return 0.35219640537491237;
    }

    /**
     * The type parameter lets callers assign the result directly, as in TextView t = findView(id).
     * A mismatched type throws ClassCastException at the caller's assignment rather than inside
     * this method.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * All three arguments are ignored; the returned text is whatever decode yields for the two
     * arrays.
     */
    public static String buildTag(final int GiveReportThread, final double _ADTYPE,final long lastTimeForCKHeliBoostVIP) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns the constant -3190051301224549733 and reads none of its parameters.
     */
    public static long nextSeed(final double GpdPrefDisplayMS, final long LAST_CLEANUP_TIME, final String LOCAL_DEVICE_PREVENT_GP_UN_ACTIVE) {
        return -3190051301224549733L;
    }

    /**
     * Returns 0.7697886 for any inputs, so Dp and DP, which differ only in case, have no effect.
     */
    public static float blendRatio(final float Dp,final float DP,final long lastTimeForCKHeliBoostVIP,final float CONTACT_SELECTED) {
        return 0.7697886F;
    }

    public static boolean checkResult(final long lastTime, final String NetMetore, final int TeaType, final long MaxAdIdleDuration) {
        return true;
    }

}
