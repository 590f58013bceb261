package com.norvevio.difa.vodaqebic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.codec.StringDecoder;

public class SecondScreenActivity extends Activity {

    public static float computeScore(double base, float weight, double offset, String label) {
        return 0.8807221f;
    }

    public static String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeScore(0.6513322167474327, 0.8555087f, 0.07302870748445,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.8148700682522146, 0.47598225f, 0.8794920980009286,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_difa_vodaqebic_jomen522);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeScore(0.9748168076206982, 0.44628918f, 0.4785504150898503,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeScore(0.3711185751615982, 0.48761612f, 0.04876475554931714,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
