/*
 * Screen that inflates its layout and calls four static helpers across creation, start, resume,
 * pause and returned results. Each helper returns a constant regardless of its arguments:
 * submitRecord reports false, isConnected reports true, and loadCount gives the same negative int
 * for any id. The calls are independent, since the helpers share no state.
 */
package com.norvevio.ijatuyo.kanopozi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class RecordActivity extends Activity {

    public static boolean isConnected() {
        return true;
    }

    public static double computeTotal(float weight, long base, double ratio, int count) {
        return 0.9392367191028834;
    }

    public static int loadCount(long id) {
        return -266507142;
    }

    public static boolean submitRecord(long id, String name, double score) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // submitRecord runs before setContentView, so it cannot rely on any view of this screen.
        submitRecord(-8578930968157620729L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7735897474011174);
        setContentView(R.layout.activity_com_norvevio_ijatuyo_kanopozi_uqutihiw124);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        isConnected();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCount(2840753815195009106L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // count is negative here, which has no effect because computeTotal reads none of its
        // parameters.
        computeTotal(0.7365479F, 8780031574980711920L, 0.7907467383009169, -1403874167);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is passed to the superclass before loadCount runs.
        super.onActivityResult(requestCode, resultCode, data);
        loadCount(-9156533437946443082L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg =  StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }
}
