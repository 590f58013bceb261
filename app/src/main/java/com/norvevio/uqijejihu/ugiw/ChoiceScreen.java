package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ChoiceScreen extends Activity {

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		describeState(true, 238646192, -9032837002221363485L);

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_iki158);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		describeState(true, 786614421, 5122752894852412112L);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		describeState(true, 439438544, 3830901892413280515L);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onPause() {
		super.onPause();

		describeState(false, -1865090676, 301043703252887678L);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onStart() {
		super.onStart();

		describeState(true, 2123297816, -4623577017041055470L);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	public static String describeState(boolean flag, int value, long stamp){
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
