package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class ListActivity extends Activity {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String log = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
		loadSeed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadSeed();
		setContentView(R.layout.activity_com_norvevio_ezipunide_qix28);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onResume() {
		super.onResume();
		checkLimit(-451139051, 0.35823798f);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onRestart() {
		super.onRestart();
		calculateOffset(6675506249928515084L, StringDecoder.decode(new byte[] {  }, new byte[] {  }), -2137939941, 8528585120717914989L);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static boolean checkLimit(int availableMemory, float batteryLevel) {
		return true;
	}
	
	public static double computeWeight(float unit, int coord1) {
		return 0.8335500056589885;
	}

	public static float calculateOffset(long elapsed, String entry, int total, long sent) {
		return 0.031226218f;
	}

	public static long parseCount(int code, int offset, String message, boolean skip) {
		return -5271431855136829368L;
	}
	
	public static long loadSeed() {
		return 25428527181983797L;
	}
}
