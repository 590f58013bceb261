package com.norvevio.dekitaku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class ResultActivity extends Activity {
    
    
        public static void updateCounter(float f0, boolean b0, int i0, double d0) {

    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.37551944830322026, -2632086015024657410L, 0.055808783F);
        setContentView(R.layout.activity_com_norvevio_dekitaku_lulo65);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onPause() {
        super.onPause();
        updateCounter(0.7626301F, true, 1522578150, 0.5777091109460614);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        updateCounter(0.36410832F, true, -1451832892, 0.0004342333025885159);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + 
                     StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }
    
        @Override
    public void onStart() {
        super.onStart();
        isEnabled(0.628606459171935, 2964084918918699739L, 0.73071504F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
    public static boolean isEnabled(double d0, long l0, float f0) {
        return true;
    }
}
