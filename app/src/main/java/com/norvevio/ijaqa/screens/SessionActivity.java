package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class SessionActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static long getSessionId() {
        return 2373604879289674920L;
    }

    public static void handleText(String value) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);adjustRatio(0.7847570725950902,0.19272411f);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_cacun167);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();computeChecksum(0.5827765125552118, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}),0.72470814f);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();StringDecoder.decode(new byte[]{},new byte[]{});adjustRatio(0.27606615009114577,0.02752024f);
    }

    @Override
    public void onRestart() {
        super.onRestart();getSessionId();StringDecoder.decode(new byte[]{},new byte[]{});StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public static int adjustRatio(double offset,float factor){
        return -1810356184;
    }

    public static long computeChecksum(double ratio,String name,String label,float offset){
        return 1684096030483442910L;
    }
}
