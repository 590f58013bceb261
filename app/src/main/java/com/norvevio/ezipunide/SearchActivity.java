package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class SearchActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_norvevio_ezipunide_ulazimac20);
		calculateBonus(false, true);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		buildSummary(-1428411620632886027L, 0.38126739233044427);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onPause() {
		super.onPause();
		buildSummary(4044833839036340708L, 0.4426301178795524);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onRestart() {
		super.onRestart();
		computeIndex(0.9376883f, StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.3921864f, false);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static int computeIndex(float standard, String timestamp, float regular, boolean satellite) {
		return 1341749610;
	}

	public static String buildSummary(long limit, double hour) {
		return StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static double computeAverage(boolean visible, long speed, double accuracy, float interval) {
		return 0.7939407037145394;
	}
	
	public static boolean isInRange(int longitude, int altitude) {
		return false;
	}
	
	public static long calculateBonus(boolean compute, boolean load) {
		return -1145591957364723198L;
	}
}
