package com.norvevio.uqijejihu.ugiw;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class StartupScreen extends Activity {

	private <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prepare(true, 6864652377563741887L);

		setContentView(R.layout.activity_com_norvevio_uqijejihu_ugiw_fazi151);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	@Override
	public void onPause() {
		super.onPause();
		
		checkLimit(0.817784362607438d, true, false, 0.8633124064294786d);

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}
	
	@Override
	public void onRestart() {
		super.onRestart();

		prepare(false, 4305562158553057104L);

		StringDecoder.decode(new byte[]{}, new byte[]{});

		StringDecoder.decode(new byte[]{}, new byte[]{});

	}

	public static double getRatio(){
		return 0.04581158161475518D;
	}

	public static void prepare(boolean flag, long value){
	}

	public static boolean isReady(){
		return false;
	}

	public static long convertValue(float value){
		return 8050841741928185101L;
	}

	public static boolean checkLimit(double value, boolean first, boolean second, double limit){
		return false;
	}

}
