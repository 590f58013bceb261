package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class LoginActivity extends Activity {

		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);                     
		setContentView(R.layout.activity_com_norvevio_ezipunide_nid25);
		readHeight(1421162674636412912l);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
                  @Override  
	public void onRestart() {
		super.onRestart();  
		StringDecoder.decode(new byte[] {}, new byte[] {});
                StringDecoder.decode(new byte[] {}, new byte[] {});
		computeExpiry(0.25435263F);
	}
        	@Override
        	public void onPause() {
		super.onPause();
		isReady(2091280934);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	
	public static float readHeight(long first) { 
return 0.12103218F; 
} public static double readWeight(int first) { 
return 0.9229124700436053; 
} public static boolean isReady(int first) { 
return false; 
} public static String buildLabel(float first, long second, long third, boolean fourth) { 
return StringDecoder.decode(new byte[] {}, new byte[] {}); 
} public static long computeExpiry(float first) { 
return -2237087736307505861l; 
}}
