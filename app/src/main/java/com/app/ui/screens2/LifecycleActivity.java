/*
 * An Android activity that sets its layout on create. Across create, start, restart and destroy it
 * calls static helpers that return a constant or do nothing, together with StringDecoder.decode.
 * It holds no fields, so no callback relies on another having run first.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class LifecycleActivity extends Activity {
    /**
     * Returns the same ratio for every index, so no bounds rule applies to the argument.
     */
    public static float readRatio(int index) {
        return 0.85050106f;
    }

    public static int computeCode(float value) {
        return 2102143364;
    }

    /**
     * Returns one constant each time instead of reading a clock, so the calls in onCreate and
     * onDestroy give equal values.
     */
    public static long currentStamp() {
        return -5309566330060181435L;
    }

    public static void applyOffsets(float x, float y, boolean reset) {
    }

    /**
     * All three arguments are ignored; the fixed result holds even for the negative count that
     * onStart passes.
     */
    public static double computeFactor(boolean enabled, int count, double ratio) {
        return 0.8466228498584576;
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        currentStamp();
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_kayabileta3312);

        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        currentStamp();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();

        computeCode(0.13329875f);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();

        StringDecoder.decode(new byte[] {}, new byte[] {});
        computeFactor(false, -442275365, 0.7415488625842571);
    }

    /**
     * Generic wrapper over findViewById that infers T from the assignment target. A wrong T fails
     * with ClassCastException at the caller, and the result is null when the id is not in the
     * layout set in onCreate.
     */
    private <T extends View> T findView(int viewId) {
        return findViewById(viewId);
    }
}
