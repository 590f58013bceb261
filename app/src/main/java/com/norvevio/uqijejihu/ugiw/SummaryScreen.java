package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class SummaryScreen extends Activity {

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isWithinRange(0.11238432f, 0.19285446388136807d, -4234981910837408325L);

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_heneje213);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		resetState();

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onPause() {
		super.onPause();

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	public static void resetState(){
	}

	public static boolean isWithinRange(float value, double factor, long limit){
		return false;
	}

}
