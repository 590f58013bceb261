/*
 * An activity that sets its layout in onCreate and, in each lifecycle callback it overrides, calls
 * static helpers of this class and StringDecoder.decode with empty byte arrays, keeping none of
 * the results. The static helpers hold no state and ignore their arguments. Each returns a fixed
 * constant, or nothing in the case of doNothing, so the order in which they are called cannot
 * change any outcome. Every override calls its super method first, as Android requires for these
 * lifecycle methods.
 */
package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DetailActivity extends Activity {

    /**
     * Ignores all four arguments and returns the same float constant, so callers get 0.49142146
     * whatever they pass.
     */
    public static float scaleValue(final String STATES_TO_DISABLE_ANALYTICS, final boolean NOISE_REDUCTION_ENABLE, final boolean SCANNER_CAN_READ_AFTER_SUSPENDED, final boolean lastOption) {
        return 0.49142146F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so this call and its decode happen before any view tree
        // exists; neither of them touches views.
        scaleValue(StringDecoder.decode(new byte[] {}, new byte[] {}), false, false, false);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_owubicep230);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        doNothing();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        // The decoded string is held only in a local, so it goes out of scope when onCreate
        // returns.
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Returns 0.429856606238616 regardless of the three arguments given here.
        doubleOf(0.4655242f, 0.02455854093877674, true);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // readRate is static and constant, so it needs neither the request code nor the result
        // code.
        readRate();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Joins two decoded pieces around the two codes. For example, codes 5 and -1 give decoded
        // + "5" + decoded + "-1". The local is not passed anywhere.
        final String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
    }

    /**
     * Returns the constant -1296189182 for both true and false.
     */
    public static int toggleFlag(final boolean NOISE_REDUCTION_ENABLE) {
        return -1296189182;
    }

    public static double measureLength() {
        return 0.4215997324700209;
    }

public static double readRate() {
        return 0.21498607753834997;
    }

    public static void doNothing(){

    }

    /**
     * All four arguments are ignored and the long constant comes back unchanged, so the large ints
     * passed in onPause cannot cause overflow.
     */
    public static long longOf(float start, int remainder, int count, int base){
        return -4595887649949296462L;
    }

    public static double doubleOf(float start, double remainder, boolean param){
        return 0.429856606238616;
    }

    @Override
    public void onPause() {
        super.onPause();
        longOf(0.20260972f, 1005074742, -1967912268, -1053458057);
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }

    @Override
    public void onResume() {
        super.onResume();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
        doubleOf(0.68664026f, 0.7734656628842794, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        doNothing();
        byte[] encBytes = {};
        byte[] ivBytes = {};
        String decoded = StringDecoder.decode(encBytes, ivBytes);
    }
}
