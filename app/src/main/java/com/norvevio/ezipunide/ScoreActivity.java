package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class ScoreActivity extends Activity {

		@Override
	public void onStart() {
		super.onStart();
		computeWeight(true, 0.9427879F, 0.48586446F);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override  
	public void onRestart() {
		super.onRestart();
		computeWeight(false, 0.4285739F, 0.000649333F);
                StringDecoder.decode(new byte[] {}, new byte[] {});

                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(false, 0.4495077F, 0.25854594F);
		setContentView(R.layout.activity_com_norvevio_ezipunide_evu224);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
		super.onActivityResult(requestCode, resultCode, data);
		computeWeight(false, 0.2432276F, 0.79016167F);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + 
		StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	} 
	  	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		computeLevel(0.7986898F, StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	 public static long computeWeight(boolean first, float second, float third) { 
return -7053854585699824617l; 
} public static int computeLevel(float first, String second, String third) { 
return 1644427857; 
}}
