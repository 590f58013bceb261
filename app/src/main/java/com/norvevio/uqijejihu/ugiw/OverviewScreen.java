package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class OverviewScreen extends Activity {

	private <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		validateInput(0.4874211f, true, StringDecoder.decode(new byte[]{}, new byte[]{}));

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_fitewul2116);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		updateState(false, 7497820192195591726L);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onStart() {
		super.onStart();

		validateInput(0.74015135f, false, StringDecoder.decode(new byte[]{}, new byte[]{}));

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	public static boolean validateInput(float value, boolean flag, String text){
		return true;
	}

	public static void updateState(boolean flag, long value){
	}

}
