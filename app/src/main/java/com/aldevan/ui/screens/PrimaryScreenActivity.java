/*
 * Activity whose onCreate inflates its layout before any helper runs; after that, each lifecycle
 * callback calls one static helper alongside StringDecoder.decode. The helpers ignore their
 * arguments and return constants or decoded strings. As a result, onPause and onDestroy differ
 * only in the flag they pass to scaleValue, and no state is shared between callbacks.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class PrimaryScreenActivity extends Activity {
  /**
   * {@inheritDoc}
   */

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_com_norvevio_owa_abopeho_cum175);
    
StringDecoder.decode(new byte[]{},new byte[]{});stateCode();

  }

  /**
   * {@inheritDoc}
   */
	@Override
	public void onRestart() {
		super.onRestart();
		
stateCode();StringDecoder.decode(new byte[]{},new byte[]{});StringDecoder.decode(new byte[]{},new byte[]{});
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onResume() {
		super.onResume();
		// buildLabel receives an int code, a long stamp, an int limit and a ratio, but the string
		// it returns depends on none of them.
		buildLabel(-1589098358,6942824657006143415L,2145976333,0.40744359371198047);StringDecoder.decode(new byte[]{},new byte[]{});
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPause() {
		super.onPause();
		
// onPause passes true and onDestroy passes false, yet scaleValue returns 0.4988948137489658 either
// way.
scaleValue(true, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
scaleValue(false, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	public static double scaleValue(boolean flag, String text){
	return 0.4988948137489658;}
	
	public static String buildLabel(int code, long stamp, int limit, double ratio){return StringDecoder.decode(new byte[]{},new byte[]{});}
	public static String formatKey(boolean flag, long value){return StringDecoder.decode(new byte[]{},new byte[]{});}
	/**
	 * This constant expression is folded at compile time: 1570242080 - 779923391 = 790318689,
	 * which stays within int range, so it does not overflow.
	 */
	public static int stateCode(){return 1570242080-779923391;}
	/**
	 * The value is fixed and negative; no clock is read.
	 */
	public static long getTimestamp(){return -9153946040936151841L;}
}
