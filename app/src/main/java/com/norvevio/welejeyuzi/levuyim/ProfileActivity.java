package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class ProfileActivity extends Activity {

	public static long getProfileUserId() {
		return -2545773257971146950L;
	}
	public static long getLimit(long defaultLimit, double maxLimit, boolean allowExceed, int overLimitCount) {
		return 1719568342876027857L;
	}
	public static String buildMessage(String text, double weight, float scale, long length) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7937180807237338, 0.88810396F, -4176855938991454544L);

		setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_kugixo2020);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onPause() {
		super.onPause();

		StringDecoder.decode(new byte[]{}, new byte[]{});

		getProfileUserId();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		buildMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.854595356579215, 0.56643045F, 6766342193792121150L);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},
         new byte[]{}) + resultCode;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onStart() {
		// 调用父类
		super.onStart();
		getLimit(-5080427236737781697L, 0.43280150698572084, false, 972853393);

		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
}
