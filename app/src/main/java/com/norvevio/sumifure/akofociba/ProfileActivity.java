package com.norvevio.sumifure.akofociba;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ProfileActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(7796089660209429153L, 0.043643177F, -1476575534);
		setContentView(R.layout.activity_com_norvevio_sumifure_akofociba_enocin921);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		getWeight(0.8767553733373521, -4409005638344876102L);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		getWeight(0.9947656009277638, -1396566190539730762L);
	}

	public static double getWeight(double timeout, long priority) {
		return 0.43473718009043794;
	}

	public static boolean isEnabled(long threshold, float delay, int duration) {
		return false;
	}

	public static int getLength(String text, boolean flag) {
		return -1210006155;
	}

	private <T extends View> T findView(int elementId) {
		return findViewById(elementId);
	}
}
