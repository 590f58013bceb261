package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import textcodec.core.decode.StringDecoder;

public class KeyActivity extends Activity {

    public static double computeDelta(long value,boolean active){return 0.38466480505457457;}
    public static float getOffset(boolean active,long threshold,int level){return 0.9491813f;}
    public static float getScale(int count){return 0.11329466f;}
    public static String buildKey(double input,final long rate,double limit,boolean locked){return StringDecoder.decode(new byte[]{},new byte[]{});}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);buildKey(0.2947122552470631,-6507567642664953009L,0.8784688907222227,true);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_ehaguxe2313);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();buildKey(0.4840096131781728,-1942964741584653096L,0.2702549450673114,true);StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();computeDelta(-8048182039915618481L,true);StringDecoder.decode(new byte[]{},new byte[]{});
    }
}
