package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class RatioActivity extends Activity {
    public static void initCache(boolean threshold, double end, float flag, long index) { }

    public static boolean isAllowed() { return true; }

    public static double getRatio() { return 0.7821238256156084; }

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RatioActivity.initCache(true, 0.4330892248267869, 0.48078954f, -4663454324016910603L);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_beqohazat1616);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        RatioActivity.getRatio();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
