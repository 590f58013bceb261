package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class FormScreen extends Activity {

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyValues(0.16755672980283387d, 0.694654206546744d, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_idahoqum3016);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onPause() {
		super.onPause();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		computeOffset(432853105, -7638489773066269153L);

	}
	
	@Override
	public void onRestart() {
		super.onRestart();

		applyValues(0.4481893850983718d, 0.661907227761386d, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

		StringDecoder.decode(new byte[]{}, new byte[]{});

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onResume() {
		super.onResume();

		applyValues(0.5791888894739661d, 0.6817642569911754d, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onStart() {
		super.onStart();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		applyValues(0.9382783222030286d, 0.6589440999833645d, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

	}

	public static String buildMessage(int value, String text, long stamp){
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static void applyValues(double first, double second, String firstText, String secondText){
	}

	public static long computeOffset(int value, long base){
		return -2220401859332580323L;
	}

}
