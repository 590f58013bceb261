package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class TimerActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static double computeScore(){return 0.16952065117413628;}
    public static void notifyListeners(boolean queue,long time,double rate,String data){}
    public static void startTimer(boolean reset,long seed,boolean drift){}
    public static boolean checkAccess(long count,String data){return true;}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_domugehil165);startTimer(true,-6382657794718522050L,false);
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();notifyListeners(false,4114709516191713504L,0.6039345674455306, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();StringDecoder.decode(new byte[]{},new byte[]{});
    }

}
