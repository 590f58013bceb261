package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class DetailActivity extends Activity {
       
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);   	
		setContentView(R.layout.activity_com_norvevio_ezipunide_deqoyazoli22);
		checkReady();
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	@Override				 	 	  		
	public void onPause() {
		super.onPause();
		isEnabled(0.65124834F, true);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	@Override
	public void onStart() {
		super.onStart();
		computeStamp(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.790639F);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	@Override  
	public void onActivityResult(int first, int second, Intent third) { 
		super.onActivityResult(first, second, third);
		isEnabled(0.92809093F, true);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String result = StringDecoder.decode(new byte[] {}, new byte[] {}) + first + 
		StringDecoder.decode(new byte[] {}, new byte[] {}) + second;
	} 
		private 
			
	 
	<T extends View> T findView(int id) { 
		return (T) findViewById(id); 
	}

		public static float readOffset(long first, int second, boolean third) { 
return 0.15951538F; 
} public static long computeStamp(String first, float second) { 
return 1418070463651447989l; 
} public static boolean isEnabled(float first, boolean second) { 
return false; 
} public static boolean checkReady() { 
return true; 
}}
