package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class PickerScreen extends Activity {

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 1253127811, -2089803851);

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_izal1525);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 717576224, -287077712);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

	}

	@Override
	public void onPause() {
		super.onPause();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 783210116, -2082553148);

	}
	
	@Override
	public void onResume() {
		super.onResume();

		computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), 2105817261, 799305075);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onStart() {
		super.onStart();

		computeTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}), -1291807066, -681598392);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	public static long computeTimestamp(String text, int first, int second){
		return 4952867107634880457L;
	}

}
