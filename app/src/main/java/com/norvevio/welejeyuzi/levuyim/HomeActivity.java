package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class HomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeCheck(0.41037643F,-6273078188957596276L,StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_zin1818);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        homeStamp(8156436501585412916L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        homeCheck(0.5364377F,1434573810914045603L,StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        homeCheck(0.75484395F,5635664160880608451L,StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) { return findViewById(id); }

    /**
     * Returns true whatever ratio, value or text it receives, including a null text, because none
     * of them is read.
     */
    public static boolean homeCheck(float ratio,long value,String text){
        return true;
    }

    /**
     * Returns the same constant on every call; the value argument is not read.
     */
    public static long homeStamp(long value){
        return -3679192318546732681L;
    }

}
