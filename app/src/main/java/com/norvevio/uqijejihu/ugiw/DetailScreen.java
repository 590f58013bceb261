package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DetailScreen extends Activity {

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_geh1524);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		applyDelay(0.6602378318379322d);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		computeDuration(0.050826668218330706d, true, 0.08565880211385646d);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onRestart() {
		super.onRestart();

		computeDuration(0.594069213389257d, true, 0.6832869363805988d);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	public static int calcIndex(boolean flag, long first, long second, long third){
		return 925025775;
	}

	public static void applySettings(long value, boolean flag, double factor, int count){
	}

	public static void applyDelay(double delay){
	}

	public static long computeDuration(double start, boolean flag, double end){
		return 5690585063191476383L;
	}

}
