package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class MainActivity extends Activity {

	private <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(-1862923529, 0.84240836f, 4353411933274850622L, 1572923463609404826L);
		setContentView(R.layout.activity_com_norvevio_ezipunide_ofimibel23);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		computeDelay(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.63298595f, 0.41024852f, 0.22491308330086057);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static long computeDelay(String formula, float factor, float multiplier, double referenceVolt) {
		return -6939535058321541342L;
	}
	
	public static boolean isEnabled(int request, float interval, long iterations, long batteryLevel) {
		return true;
	}
}
