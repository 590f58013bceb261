/*
 * Activity that inflates one layout and calls getScale in onCreate, onPause and onRestart, each
 * time right after the superclass call.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class OctonaryScreenActivity extends Activity {
  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    
	super.onCreate(savedInstanceState);
    
	// getScale runs before setContentView and reads no views or state; it only returns 0.3138044F.
	getScale();
	setContentView(R.layout.activity_com_norvevio_owa_abopeho_epiriq177);
    
	StringDecoder.decode(new byte[]{},new byte[]{});
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onPause() {
	super.onPause();
	getScale();
	StringDecoder.decode(new byte[]{},new byte[]{});
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onRestart() {
	super.onRestart();
	getScale();
	StringDecoder.decode(new byte[]{},new byte[]{});
	StringDecoder.decode(new byte[]{},new byte[]{});
  }
  
  public static float getScale(){
		return 0.3138044F;
	}
	
	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int id) {return (T) findViewById(id);}
	/**
	 * Returns true for any text, including null.
	 */
	public static boolean isValid(String text){return true;}
}
