package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class StatusActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_norvevio_ezipunide_icoqomos212);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

			@Override
			public void onResume() {
		super.onResume();
		isMatch(1020893580, -5707501404185195995l, -314375165, StringDecoder.decode(new byte[] {}, new byte[] {}));
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

		@Override
		public void onDestroy() {
		super.onDestroy();
		readFactor();
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

		public static double readFactor() { 
return 0.3969369254667521; 
} public static String getSource() { 
return StringDecoder.decode(new byte[] {}, new byte[] {}); 
} public static boolean isMatch(int first, long second, int third, String fourth) { 
return true; 
} public static boolean isActive() { 
return true; 
} public static boolean isOpen(long first, long second) { 
return true; 
}}
