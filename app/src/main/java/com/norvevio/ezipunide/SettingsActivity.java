package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class SettingsActivity extends Activity {

	private <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_norvevio_ezipunide_oludo219);
		computeCode(0.9710122f);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		computeCode(0.99341625f);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onResume() {
		super.onResume();
		computeCode(0.48252505f);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static int computeCode(float volume) {
		return 1074062547;
	}
}
