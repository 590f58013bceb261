package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class RatioActivity extends Activity {
    
	@Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		applySettings(0.92037964f, false, 0.7670607f, -568855780);
        setContentView(R.layout.activity_com_norvevio_yop_oyugizeleh146);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	
    @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msgLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
		computeRatio(0.5799563904650983, 8105968172788332131l, -1304285170);
	}

    @Override
        public void onPause() {
		super.onPause();
         computeRatio(0.18775983402559004, 8024662867204085138l, 1940955252);
         StringDecoder.decode(new byte[]{}, new byte[]{});
         }


	
		 @Override
		 public void onRestart() {
		 super.onRestart();
		 computeRatio(0.9930923792693565, -1185275089432976075l, 1334895240);
		 StringDecoder.decode(new byte[]{}, new byte[]{});
		 StringDecoder.decode(new byte[]{}, new byte[]{});
    }


	public static void applySettings(float weight, boolean enabled, float scale, int count ){
	}

	public static float computeRatio(double ratio, long stamp, int count ){
	    return 0.5213431f;
	}	

}
