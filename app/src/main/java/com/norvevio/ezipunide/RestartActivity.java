package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class RestartActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(229644647, 0.3859463647257698, false);
		setContentView(R.layout.activity_com_norvevio_ezipunide_akajel26);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
        
	@Override  
	public void onRestart() {
		super.onRestart();
		computeOffset(0.9928741F, 0.64564556F);
                StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onStart() {
		super.onStart();
		computeCode(1535651641, 0.1705554221271306, true);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

public static int computeCode(int first, double second, boolean third) { 
return 1242076445; 
} public static double computeRate(boolean first, double second, boolean third) { 
return 0.0536456888657616; 
} public static long computeOffset(float first, float second) { 
return -5463202032322837855l; 
}}
