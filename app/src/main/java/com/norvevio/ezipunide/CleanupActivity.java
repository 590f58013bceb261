package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class CleanupActivity extends Activity {
	private 

		<T extends View> T findView(int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readBonus(StringDecoder.decode(new byte[] {}, new byte[] {}));
		setContentView(R.layout.activity_com_norvevio_ezipunide_eqebacarep217);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	public static float readBonus(String first) { 
return 0.40820616F; 
} @Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		computeScore(-538647285384921266l, 2003991539, 0.45603664446218706);
	}

public static long computeTotal(long first, float second, double third) { 
return 9164497877460781814l; 
} public static int computeScore(long first, int second, double third) { 
return 1406241688; 
}}
