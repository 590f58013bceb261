/*
 * Activity that inflates its layout first in onCreate, then calls static helpers from onCreate,
 * onStart, onPause and onDestroy. storeValues gets flag true from onStart and false from
 * onDestroy, each time with three decoded strings, yet returns the same constant. parseId returns
 * a fixed id for any text, and nothing is kept in fields between these calls.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class SecondaryScreenActivity extends Activity {


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_com_norvevio_owa_abopeho_dobu2811);
    
// checkState runs after setContentView and returns true whatever flags and longs it receives.
checkState(true, -6688320200886238180L,3910501355041762782L,false);StringDecoder.decode(new byte[]{},new byte[]{});
  }

  @Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[]{},new byte[]{});
		// Java evaluates the arguments left to right, so each decode call finishes before
		// storeValues is entered.
		storeValues(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), false, StringDecoder.decode(new byte[]{},new byte[]{}));
	}
  
  /**
	 * {@inheritDoc}
	 */
	@Override
	public void onStart() {
		super.onStart();
		
storeValues(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), true, StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPause() {
		super.onPause();
		
parseId(StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	public static boolean checkState(boolean flag, long first, long second, boolean other){
		return true;
	}
	
	public static long parseId(String text){
		return -1480039879851163464L;
	}
	
	/**
	 * Returns 0.4626845F for any value, including Long.MIN_VALUE.
	 */
	public static float toRatio(long value){
		return 0.4626845F;
	}
	
	public static long storeValues(String first, String second, boolean flag, String third){return 3085830738293393387L;}

}
