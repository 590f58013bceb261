package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class LevelActivity extends Activity {
    public static int getLevel() { return 1254564655; }

    public static long computeTotal(int start, float offset, float items, long threshold) { return 3793233596611507907L; }

    public static double computeRatio(float threshold, long flag) { return 0.0801535963878357; }

    public static float scaleValue(double end) { return 0.051505685f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_aqofa168);
        LevelActivity.getLevel();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        setLevel(-724841176);
        StringDecoder.decode(new byte[]{},new byte[]{});
        readLevel(true, -6072137343382582071L, 2065043086, 0.11988485F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        LevelActivity.computeRatio(0.8602248f, -1214533950555062773L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[]{},new byte[]{});
        readLevel(false, -2555945162006779295L, -805279850, 0.9786212F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        LevelActivity.computeTotal(-1284229522, 0.10576683f, 0.7500401f, 2779972946578992064L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        calculateRate(0.2757954098223334,-1472165012,0.87586206f);StringDecoder.decode(new byte[]{},new byte[]{});
        readLevel(true, 8058048786297962959L, -285318272, 0.50364274F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LevelActivity.computeTotal(-740030455, 0.38331866f, 0.75431615f, -3958209980181853442L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        calculateRate(0.801414258339926,-933061868,0.46070367f);StringDecoder.decode(new byte[]{},new byte[]{});StringDecoder.decode(new byte[]{},new byte[]{});
        computeRatio(0.8616696846176429, -564331355, false, -1302787276);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        LevelActivity.scaleValue(0.06791921874599127);
    }


    public static double calculateRate(double threshold,int id,float scale) {return 0.9767430471536142;}
    public static boolean isAllowed(int id,boolean active,double scale){return false;}
    public static int computeIndex(int delta,float factor,double scale){return -1214219789;}
    public static void setLevel(int level){}
    public static void refreshState(){}

    @Override
    public void onStart() {
        super.onStart();refreshState();StringDecoder.decode(new byte[]{},new byte[]{});
    }


    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static float readLevel(final boolean GiveReportThread, final long SHOW_LATER_TIME, final int _GpdContactAppRemarkShow, final float _LocalDeviceGp) {
        return 0.9181082F;
    }

public static double computeRatio(final double GpdSplashSuccess, final int me, final boolean GiveReportThread, final int Download_APP) {
        return 0.647376448562294;
    }
}
