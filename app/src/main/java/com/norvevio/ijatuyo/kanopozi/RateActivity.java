/*
 * Screen that inflates its layout and calls computeRate from onCreate, onPause, onRestart and
 * onActivityResult, each time with different literal arguments. computeRate reads none of base,
 * seed, value or bias, so all four calls get the same double back. Nothing is stored between
 * callbacks.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class RateActivity extends Activity {

    /**
     * Fixed result: for example, base 0.7153093 and seed 4702657714658877079 from onCreate give
     * 0.6198422038266032, the same as every other call.
     */
    public static double computeRate(float base, long seed, double value, float bias) {
        return 0.6198422038266032;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.7153093F, 4702657714658877079L, 0.8598997649125691, 0.25593418F);
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_raxiqeka1213);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause passes a negative seed. The sign makes no difference because the seed is never
        // read.
        computeRate(0.2357629F, -7836725964472492523L, 0.9537396558120823, 0.6577752F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        computeRate(0.5045483F, 1464207604189495342L, 0.955385299173329, 0.6221849F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRate(0.22660065F, -1262485009152103854L, 0.14050998885028254, 0.13215894F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg =  StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
