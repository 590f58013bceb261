/*
 * Activity that calls computeOffset with a different int from onCreate, onStart, onResume and
 * onActivityResult, while onPause only decodes. computeOffset returns 3774437938269807599L
 * whatever it receives, so the platform's order of create, start and resume never changes a
 * result. No state links the callbacks.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class SeptenaryScreenActivity extends Activity {
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		StringDecoder.decode(new byte[]{},new byte[]{});
		// The concatenation order is decoded text, requestCode, decoded text, resultCode, with
		// each int written in decimal form.
		String str = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;
		computeOffset(-1319272023);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// computeOffset runs before setContentView and reads no views, so running it before or
		// after inflation gives the same outcome.
		computeOffset(-749433268);
	
		setContentView(R.layout.activity_com_norvevio_owa_abopeho_enepo1724);
    
StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onResume(){
		super.onResume();
		computeOffset(1017176867);StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onStart(){
		super.onStart();
		StringDecoder.decode(new byte[]{},new byte[]{});computeOffset(540189091);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPause(){
		super.onPause();
		
StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	public static long computeOffset(int value){return 3774437938269807599L;}
}
