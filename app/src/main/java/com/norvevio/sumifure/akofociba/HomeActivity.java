package com.norvevio.sumifure.akofociba;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class HomeActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_norvevio_sumifure_akofociba_doyeqeha925);
		getVersionCode();
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		computeTotal(7279777497961714659L, -295915762, -1392065840, false);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onStart() {
		super.onStart();
		getVersionCode();
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		updateSettings(0.77207494F, 0.5460267882519673, 0.08533609F, 3172801023013994287L);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static void updateSettings(float timeout, double factor, float delay, long priority) {
	}

	public static long computeTotal(long factor, int duration, int interval, boolean mode) {
		return 5200022136352488756L;
	}

	public static String buildHeader() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static int getVersionCode() {
		return 1285721786;
	}
}
