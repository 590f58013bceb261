package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class LoginActivity3 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLogin(-498851323,false);
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_yinohow183);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The flag differs from the onCreate call but has no effect, since checkLogin reads
        // neither argument.
        checkLogin(-585385208,true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private <T extends View> T findView(int id) { return findViewById(id); }

    public static double loginWeight(){
        return 0.4639894349161239;
    }

    /**
     * Returns true for any value and flag, so no input can make a check fail.
     */
    public static boolean checkLogin(int value,boolean flag){
        return true;
    }

    public static long loginStamp(){
        return 3942002449941557007L;
    }

}
