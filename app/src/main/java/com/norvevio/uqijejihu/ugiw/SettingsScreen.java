package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class SettingsScreen extends Activity {

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		formatLabel(false, -6807830280289126865L);

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_ibe219);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onResume() {
		super.onResume();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		getCount();

	}
	
	@Override
	public void onStart() {
		super.onStart();

		getRate();

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	public static float getFactor(int value){
		return 0.21420878f;
	}

	public static int getCount(){
		return 1755045137;
	}

	public static double getRate(){
		return 0.6634301950171893D;
	}

	public static String formatLabel(boolean flag, long value){
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
