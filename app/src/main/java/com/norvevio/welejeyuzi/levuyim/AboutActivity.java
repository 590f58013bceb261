/*
 * Shows a fixed layout and, on create and pause, calls static helpers whose results are thrown
 * away, so no state is kept between lifecycle callbacks.
 */
package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class AboutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and its String result is discarded; aboutLabel never reads
        // its int argument.
        aboutLabel(1519393278);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_xagix1829);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        aboutWeight();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) { return findViewById(id); }

    public static float aboutScale(){
        return 0.81837076F;
    }

    public static double aboutWeight(){
        return 0.262590640131831;
    }

    public static String aboutLabel(int value){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
