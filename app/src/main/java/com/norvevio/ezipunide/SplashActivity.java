package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class SplashActivity extends Activity {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		applyConfig(0.0977298f, 0.06987996583490574, true, -5592619368095351007L);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String log = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.activity_com_norvevio_ezipunide_pewaxagiq215);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onStart() {
		super.onStart();
		resetState();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		resetState();
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static boolean applyConfig(float sensitivity, double ratio, boolean initialized, long counter) {
		return true;
	}
	
	public static void resetState() {
		
	}
}
