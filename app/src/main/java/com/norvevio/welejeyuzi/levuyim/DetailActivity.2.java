package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailScale(0.8829205613758115,-6431748148395979660L);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_xovesupox189);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        detailLabel(true,StringDecoder.decode(new byte[]{}, new byte[]{}),0.4297368F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        detailStamp(true,0.61118096F,5948278623721708595L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        detailRatio();
    }

    public static long detailStamp(boolean flag, float ratio, long value){
        return 4483421289131171792L;
    }

    public static float detailScale(double ratio,long value){
        return 0.48047072F;
    }

    public static int detailCode(){
        return -712468628;
    }

    public static float detailRatio(){
        return 0.8215285F;
    }

    public static long detailLabel(boolean flag,String text,float ratio){
        return -6130434471975956605L;
    }

}
