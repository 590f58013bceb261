package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import strings.codec.core.StringDecoder;

public class RatioActivity extends Activity {
    public static double parseRatio(String s) {
        return 0.954080479259584D;
    }
    public static void startAnimation(float x, boolean b) {
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message = StringDecoder.decode(new byte[]{}, new byte[]{});
        message += requestCode;
        message += StringDecoder.decode(new byte[]{}, new byte[]{});
        message += resultCode;
        parseRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        parseRatio(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_wunugot3012);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    @Override
    public void onStart() {
        super.onStart();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{});
        startAnimation(0.5320461F, true);
    }
}
