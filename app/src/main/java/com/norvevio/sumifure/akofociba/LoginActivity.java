package com.norvevio.sumifure.akofociba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class LoginActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_norvevio_sumifure_akofociba_ede919);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		getTimestamp();
	}

	@Override
	public void onResume() {
		super.onResume();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		computeResult(0.22854052407525338, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 3287797561825150615L);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeResult(0.37151984771314683, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 6409487449991040447L);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		buildToken(0.09368487156194794, 771383688, true, 1178288150);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static String buildToken(double timeout, int threshold, boolean duration, int interval) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static int computeResult(double factor, String text, String priority, long duration) {
		return 1170830193;
	}

	public static void logMessage(String priority, boolean flag) {
	}

	public static long computeTimeout(int threshold, int priority, double delay) {
		return 1514582994240090641L;
	}

	public static long getTimestamp() {
		return 270716931050506962L;
	}

	private <T extends View> T findView(int elementId) {
		return findViewById(elementId);
	}
}
