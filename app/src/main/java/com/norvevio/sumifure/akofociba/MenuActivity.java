package com.norvevio.sumifure.akofociba;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class MenuActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureScale(true, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		setContentView(R.layout.activity_com_norvevio_sumifure_akofociba_ajesicodo918);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		countItems(false, 0.5394502F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static float getRatio(boolean param, float value) {
		return 0.57010156F;
	}

	public static String buildLabel(String text, float timeout) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static float measureScale(boolean param, String text, String element) {
		return 0.9389243F;
	}

	public static int countItems(boolean param, float mode) {
		return -1303587282;
	}

	private <T extends View> T findView(int elementId) {
		return findViewById(elementId);
	}
}
