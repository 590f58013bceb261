package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class SplashActivity2 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_wiyo206);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs after setContentView, so the layout is already in place. Its result is dropped, so
        // no view text is set from it.
        splashLabel(false, 5547078096281661120L, 0.37364405F);
    }

    @Override
    public void onStart() {
        super.onStart();
        splashLabel(false, 2251736537028068817L, 0.6436307F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        splashLabel(false, 8570828185652578682L,0.24972469F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    /**
     * Returns the decoder's output for two empty arrays whatever flag, value or ratio is passed.
     */
    public static String splashLabel(boolean flag, long value,float ratio){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
