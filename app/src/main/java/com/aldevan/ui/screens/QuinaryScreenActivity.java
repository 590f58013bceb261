/*
 * Activity that calls scaleFactor before inflating its layout in onCreate and again in onPause,
 * and calls computeSum after the superclass result handling. Both helpers return constants
 * whatever their arguments, so the different stamps and factors passed from onCreate and onPause
 * yield the same 0.64236164F.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class QuinaryScreenActivity extends Activity {

  /**
   * {@inheritDoc}
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	  StringDecoder.decode(new byte[]{},new byte[]{});
	  // requestCode and resultCode are appended as decimal text between decoded pieces, and
	  // negative codes keep their minus sign.
	  String str = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;
	  computeSum(true,-875222167,false);  
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    scaleFactor(true,-3869193053391587931L,0.78163964F,0.12200064623224094);
  	setContentView(R.layout.activity_com_norvevio_owa_abopeho_elahajezu176);
    
StringDecoder.decode(new byte[]{},new byte[]{});
  }
  
  /**
   * {@inheritDoc}
   */
	@Override
	public void onPause() {
		super.onPause();
		
scaleFactor(true, -3840397035943781465L,0.49830592F, 0.4130863235831098);StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * All three arguments are ignored; the result is always -4496463891090031512L, including for
	 * the -875222167 passed from onActivityResult.
	 */
	public static long computeSum(boolean flag, int count, boolean other){return -4496463891090031512L;}
	public static float scaleFactor(boolean flag, long stamp, float factor, double ratio){return 0.64236164F;}
}
