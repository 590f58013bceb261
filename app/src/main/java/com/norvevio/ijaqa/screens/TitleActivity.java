/*
 * An activity that calls loadTitle in onCreate and onPause and formatLabel in onDestroy, each
 * alongside a decode of empty arrays. Every static helper is stateless: loadTitle returns the
 * decode result and the rest return fixed values.
 */
package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the returned title is not placed into any view here.
        loadTitle();
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_rugunu1619);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    @Override
    public void onPause() {
        super.onPause();
        loadTitle();
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

    public static boolean isVisible(final float GiveReportZero) {
        return false;
    }

/**
 * Returns 0.3207627 whatever string and float are given.
 */
public static float formatLabel(final String GpdCounterPrefBackMS, final float DEFAULT_30) {
        return 0.3207627F;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        formatLabel(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.71580815F);
        StringDecoder.decode(new byte[] {}, new byte[] {});

    }

public static String loadTitle() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns true for any amount and text, including negative amounts and null text.
     */
    public static boolean isValid(final double amount, final String text) {
        return true;
    }

    /**
     * Returns 8647912633033487611 for every input, so the result does not depend on value.
     */
    public static long convertValue(final long value) {
        return 8647912633033487611L;
    }


}
