package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class ResumeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(false, 9165619890451421129l);
		setContentView(R.layout.activity_com_norvevio_ezipunide_bipan216);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override  
	public void onRestart() {
		super.onRestart();
                StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
                scaleLevel(1673982531);
	}

	@Override
	public void onResume() {
		super.onResume();
         	StringDecoder.decode(new byte[] {}, new byte[] {});
		readRatio();
	}

		public static int scaleLevel(int first) { 
return -995808649; 
} public static long computeDelay(boolean first, long second) { 
return -5839163663858157744l; 
} public static float readRatio() { 
return 0.54769707F; 
}}
