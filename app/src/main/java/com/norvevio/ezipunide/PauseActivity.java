package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class PauseActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(-2848699911924823579l, 1362858778, true);
		setContentView(R.layout.activity_com_norvevio_ezipunide_eqecokus218);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
      
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
		super.onActivityResult(requestCode, resultCode, data);
		computeIndex(-7789486672993104064l, -1104021823, true);
                StringDecoder.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + 
		StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	} 
		@Override
		public void onPause() {
		super.onPause();
		computeIndex(-2429683299235366605l, 1942432724, true);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static int computeIndex(long first, int second, boolean third) { 
return 603236452; 
}}
