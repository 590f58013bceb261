package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ListScreen extends Activity {

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkThreshold(0.670871372267457d);

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_haq309);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onPause() {
		super.onPause();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		checkThreshold(0.17997562905415876d);

	}
	
	@Override
	public void onRestart() {
		super.onRestart();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		StringDecoder.decode(new byte[]{}, new byte[]{});

		checkThreshold(0.4708312831104461d);

	}
	
	@Override
	public void onResume() {
		super.onResume();

		checkThreshold(0.059526988889347154d);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onStart() {
		super.onStart();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		checkThreshold(0.349678572871458d);

	}

	public static boolean checkThreshold(double value){
		return true;
	}

}
