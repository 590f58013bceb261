package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class LabelActivity extends Activity
{
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeStamp(0.7357331744362916, 0.770845019001599, 0.7398260211127764);
        setContentView(R.layout.activity_com_norvevio_yop_ileb1414);
		StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		buildLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}), 388151742, -562827184);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msgLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
         }

	public static String buildLabel(boolean enabled, java.lang.String text, int start, int end ){
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	
    @Override
        public void onDestroy() {
		super.onDestroy();
         buildLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}), -1029584622, 2025620537);
		StringDecoder.decode(new byte[]{}, new byte[]{});
         }

    @Override
    public void onRestart() {

        super.onRestart();
		computeRatio(669428234, 0.19706208f);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static long computeStamp(double first, double second, double third ){
        return -3516788649192824262l;
    }
	
	public static double computeRatio(int count, float weight ){
        return 0.7592239687195182;
    }
	
	public static float computeScale(int count, float weight, java.lang.String text, float scale ){
	    return 0.20529091f;
	}

	public static void applyLabel(float size, java.lang.String text){
	}
	

}
