/*
 * Activity that calls resolveName before setting its layout in onCreate and again in onStart,
 * isReady on restart and getDelay on pause. Every helper returns a constant or a decoded string
 * without using its arguments, so the false flag from onCreate and the true flag from onStart give
 * the same result.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class SenaryScreenActivity extends Activity {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// resolveName and setContentView share one line, and resolveName completes before the
		// layout is inflated.
		resolveName(StringDecoder.decode(new byte[]{},new byte[]{}),0.05975862609879423,false);setContentView(R.layout.activity_com_norvevio_owa_abopeho_enagi1726);
    
StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPause() {
		super.onPause();
		StringDecoder.decode(new byte[]{},new byte[]{});getDelay();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onRestart() {
		super.onRestart();
		isReady(0.9044800319707328);StringDecoder.decode(new byte[]{},new byte[]{});StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onStart(){
		super.onStart();
		resolveName(StringDecoder.decode(new byte[]{},new byte[]{}), 0.23550423863649173, true);StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * Returns false for every input, for example the 0.9044800319707328 passed from onRestart.
	 */
	public static boolean isReady(double value){return false;}
	/**
	 * The body is empty; the count and both floats are ignored.
	 */
	public static void logValues(int count, float first, float second){}
	public static String resolveName(String text, double value, boolean flag){return StringDecoder.decode(new byte[]{},new byte[]{});}
	public static long getDelay(){return -4890776583919165490L;}
}
