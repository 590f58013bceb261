package com.norvevio.difa.vodaqebic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.codec.StringDecoder;

public class EighthScreenActivity extends Activity {

    public static double computeDelay(long delay){return 0.45214856469138587;}
    public static long getMaxValue(double value, int count){return 5785549506899585222L;}

    public static long computeTotal(double value, String label, float factor, boolean flag) {
        return -7830881029772760208L;
    }
    public static double getFactor(boolean flag) {return 0.12577319242920704;}
    public static int getCount(double value){return -1827369269;}

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_difa_vodaqebic_oxuvocag523);
        getFactor(false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeTotal(0.4189612623748088, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.76801074f, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeDelay(-8049951922956228537L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
