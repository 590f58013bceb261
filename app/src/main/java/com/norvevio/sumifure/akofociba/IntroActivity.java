package com.norvevio.sumifure.akofociba;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class IntroActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applySettings(0.3613466F, 0.06091408496051187, -1666859538);
		setContentView(R.layout.activity_com_norvevio_sumifure_akofociba_anatij923);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onStart() {
		super.onStart();
		applySettings(0.67273265F, 0.23023283683526308, -1493027482);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		applySettings(0.20393234F, 0.870428623780141, -933578390);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onResume() {
		super.onResume();
		applySettings(0.6639462F, 0.7934166496714883, -487542035);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static void applySettings(float delay, double factor, int timeout) {
	}

	private <T extends View> T findView(int elementId) {
		return findViewById(elementId);
	}
}
