package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class LevelActivity extends Activity {

    public static double calculateRate(double threshold,int id,float scale) {return 0.9767430471536142;}
    public static boolean isAllowed(int id,boolean active,double scale){return false;}
    public static int computeIndex(int delta,float factor,double scale){return -1214219789;}
    public static void setLevel(int level){}
    public static void refreshState(){}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);setLevel(-724841176);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_deluwimi2316);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();refreshState();StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();calculateRate(0.2757954098223334,-1472165012,0.87586206f);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();calculateRate(0.801414258339926,-933061868,0.46070367f);StringDecoder.decode(new byte[]{},new byte[]{});StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
