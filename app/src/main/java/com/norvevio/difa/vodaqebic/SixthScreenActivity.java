package com.norvevio.difa.vodaqebic;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.codec.StringDecoder;

public class SixthScreenActivity extends Activity {

    public static int computeIndex(double value, int index, long stamp, float factor){
        return 1286136955;
    }
    public static long mixValues(long first, long second, float factor){return -157254383617568807L;}
    public static float getDefaultRate(){return 0.6975897f;}
    public static float measureLoad(double load, boolean flag, double limit){return 0.09899485f;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.7152639607821137, -1066651439, 6350638048633298269L, 0.06939149f);
        setContentView(R.layout.activity_com_norvevio_difa_vodaqebic_oha59);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeIndex(0.9963449158618659, 1591589013, -3168391964240666287L, 0.4234901f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        measureLoad(0.961469301116794, false, 0.991255336705169);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeIndex(0.40438132373913405, 185406442, -3867466622168490336L, 0.794589f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
