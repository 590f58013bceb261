package com.norvevio.sumifure.akofociba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DetailActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDelay();
		setContentView(R.layout.activity_com_norvevio_sumifure_akofociba_amicegoxuj914);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onResume() {
		super.onResume();
		getScale();
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		getDelay();
	}

	public static String buildMessage(double timeout, boolean priority, double duration, long threshold) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static int getCount() {
		return -1780737814;
	}

	public static float getScale() {
		return 0.5304443F;
	}

	public static double getDelay() {
		return 0.37110589467196775;
	}
}
