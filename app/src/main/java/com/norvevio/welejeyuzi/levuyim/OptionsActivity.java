package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class OptionsActivity extends Activity{

	public static long getTimeout() {
		return -6739247643831270737L;
	}

	public static String buildOption(boolean isSpeedMode, String fontSize, int topicPageHeight, int bottomPageHeight) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	private <T extends View> T findView(int resId) {
		return findViewById(resId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimeout();
		setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_midab1320);
		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onPause()
	{
		super.onPause();
		getTimeout();

		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
