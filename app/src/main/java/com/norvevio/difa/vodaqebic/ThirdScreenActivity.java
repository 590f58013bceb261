package com.norvevio.difa.vodaqebic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.codec.StringDecoder;

public class ThirdScreenActivity extends Activity {

    public static double scaleValue(boolean enabled, double value, double factor){
        return 0.900880290655869;
    }
    public static void resetState(boolean flag, long stamp, int index){
    }

    public static String buildKey(double seed, int index, boolean flag){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getCaption() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        scaleValue(true, 0.16810894071181648, 0.5969368136909643);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(false, 0.783996061074774, 0.2463109660714734);
        setContentView(R.layout.activity_com_norvevio_difa_vodaqebic_kuqobima513);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getCaption();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
