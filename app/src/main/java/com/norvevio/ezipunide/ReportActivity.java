package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class ReportActivity extends Activity {

	private <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(-1325674768, -8295674995108450725L, false, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		setContentView(R.layout.activity_com_norvevio_ezipunide_uret223);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		computeRate(590356761, 3860358403920626435L, false, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
	}

	@Override
	public void onRestart() {
		super.onRestart();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		computeDistance(0.21957612f, -2323477681237755140L, -922687595);
	}

	@Override
	public void onStart() {
		super.onStart();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		hasPermission(489369993, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
	}
	
	public static double computeDistance(float threshold, long delay, int occurrences) {
		return 0.9161767831422379;
	}

	public static float getScaleFactor() {
		return 0.119148135f;
	}
	
	public static double computeRate(int code, long iterations, boolean scale, String randomString) {
		return 0.8210921000317897;
	}
	
	public static boolean hasPermission(int start, String arguments) {
		return false;
	}
}
