package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResultScreen extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeScore(true, 1423035338);

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_hisoy218);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		computeScore(true, -754351138);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

	}
	
	@Override
	public void onRestart() {
		super.onRestart();

		computeScore(false, -1739939455);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onResume() {
		super.onResume();

		parseLevel(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6130625f);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	public static double computeScore(boolean flag, int value){
		return 0.3599321381452071D;
	}

	public static int parseLevel(boolean flag, String text, float factor){
		return 278609551;
	}

}
