package com.norvevio.sumifure.akofociba;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class TitleActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTitle(1435849438, false, 0.18846078300945712, -1794429273);
		setContentView(R.layout.activity_com_norvevio_sumifure_akofociba_bubu916);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		formatTitle(530564037, false, 0.6012695821229479, 241635170);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		formatTitle(-631567673, true, 0.0885116378170715, 800208701);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	public static String formatTitle(int value, boolean enabled, double duration, int coordinate) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
}
