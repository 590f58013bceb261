package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class MenuActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_vabi1824);
        // The returned float is dropped, so this call cannot change the inflated layout.
        menuRatio();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        menuRatio();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        menuLabel(7048104382799243739L,-2380369085423085461L,0.8552394F,0.94037753F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // String concatenation turns both ints into decimal text. For example, requestCode 1 and
        // resultCode -1 give the first decoded string, then "1", then the second decoded string,
        // then "-1".
        String resultText = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        menuRatio();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        menuTitle();
    }

    public static float menuWeight(boolean flag){
        return 0.41021985F;
    }

    /**
     * Ignores all four arguments and returns the decoder's output.
     */
    public static String menuLabel(long first,long second,float ratio,float scale){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float menuRatio(){
        return 0.20042396F;
    }

    public static String menuTitle(){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
