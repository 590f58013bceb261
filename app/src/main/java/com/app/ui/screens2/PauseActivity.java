/*
 * An Android activity that sets its layout in onCreate and calls static helpers whose results do
 * not depend on their arguments. combineParts runs on create and on every resume and pause, while
 * computeScore runs only on restart. No fields are kept, so the order of these calls carries no
 * state between callbacks.
 */
package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class PauseActivity extends Activity {
    /**
     * Returns a fixed score; base, weight and bonus are ignored, so the large negative values that
     * onRestart passes never enter any arithmetic.
     */
    public static double computeScore(int base, float weight, int bonus) {
        return 0.4688623591101484;
    }

    /**
     * Returns one constant for any three strings and bias, so null or empty parts give the same
     * result.
     */
    public static int combineParts(String left, String right, String tail, float bias) {
        return 1856828807;
    }

    /**
     * seed, scale and fade are ignored; the text comes only from StringDecoder.decode on fixed
     * arrays.
     */
    public static String formatStamp(long seed, double scale, float fade) {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // combineParts can run before setContentView here because it reads no views.
        combineParts(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), 0.38995898f);

        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_sipuyorufo3311);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause and resume each call combineParts with the same three decoded parts and differ
        // only in bias, which does not change the constant it returns.
        combineParts(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), 0.9082567f);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();

        computeScore(-1483691608, 0.7267067f, -1606946433);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();

        combineParts(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), 0.8856118f);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
