package com.norvevio.sumifure.akofociba;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class PathActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildPath(0.2964433655092378, false, -2437688839016468444L, true);
		setContentView(R.layout.activity_com_norvevio_sumifure_akofociba_ewutimara931);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onPause() {
		super.onPause();
		buildPath(0.3071928082414158, true, 5521016309402477904L, false);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		getFactor(7282619161394110969L, -1873477245, 35334106, 0.7067727017185204);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getFactor(-1287369367583546588L, 1058022466, 821972727, 0.49236528176272465);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static float getFactor(long threshold, int mode, int timeout, double timeout_1) {
		return 0.9401213F;
	}

	public static String buildPath(double threshold, boolean interval, long timeout, boolean timeout_1) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static int countSteps(float delay, int value, boolean mode, int priority) {
		return 1405978538;
	}

	private <T extends View> T findView(int elementId) {
		return findViewById(elementId);
	}
}
