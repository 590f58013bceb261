package com.norvevio.difa.vodaqebic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.codec.StringDecoder;

public class NinthScreenActivity extends Activity {

    public static long getOffset(double value){return 7599649105946426918L;}
    public static int pickIndex(long first, long second, boolean flag, int index){return -1651164962;}
    public static int pickLevel(boolean flag, float factor, double value){return 1152758353;}

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_difa_vodaqebic_rubafodizo510);
        StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getOffset(0.2281459165622738);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
