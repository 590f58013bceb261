package com.norvevio.dekitaku;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class ListActivity extends Activity {
	
	    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        isValidCode(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.6329600620997706, -7434194476467386833L);
        setContentView(R.layout.activity_com_norvevio_dekitaku_moyu611);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    public static boolean isValidCode(String s0, boolean b0, double d0, long l0) {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();        
        isValidCode(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.05735119884861528, 5684531294957060622L);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
        @Override
    public void onPause() {
        super.onPause();        
        getPriority(0.503308059767522, 0.43851727F, 0.9878239105013771);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
        public static int getPriority(double d0, float f0, double d1) {
        return 1179777490;
    }
}
