package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class HomeActivity extends Activity {

	private <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(0.9163115855957059, -8212564942474877664L, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		setContentView(R.layout.activity_com_norvevio_ezipunide_ujutoru211);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onResume() {
		super.onResume();
		scaleValue(StringDecoder.decode(new byte[] {  }, new byte[] {  }), false);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static long computeTotal(double concentration, long base, String suffix) {
		return 2599960547732505871L;
	}
	
	public static float scaleValue(String synchronizedWith, boolean strip) {
		return 0.6029363f;
	}
	
	public static double getBaseRate() {
		return 0.009494703580709252;
	}
	
	public static void notifyListeners(boolean success, float data1, float data2) {
		
	}
}
