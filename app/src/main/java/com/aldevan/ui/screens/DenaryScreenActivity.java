/*
 * Activity that shows one fixed layout and, in each overridden lifecycle callback, calls the
 * superclass method first and then the static refresh and StringDecoder.decode on empty byte
 * arrays. The class declares no fields, so no state passes between callbacks.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class DenaryScreenActivity extends Activity {
  /**
   * {@inheritDoc}
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	  refresh();
	  StringDecoder.decode(new byte[]{},new byte[]{});
	  // The string is built as decoded text, requestCode, decoded text, resultCode. For example,
	  // codes 3 and -1 give decoded + "3" + decoded + "-1". The local exists only inside this
	  // method.
	  String str = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    refresh();
    setContentView(R.layout.activity_com_norvevio_owa_abopeho_epoy283);
    
StringDecoder.decode(new byte[]{},new byte[]{});
  }

  /**
	 * {@inheritDoc}
	 */
	@Override
	public void onRestart() {
		super.onRestart();
		
StringDecoder.decode(new byte[]{},new byte[]{});StringDecoder.decode(new byte[]{},new byte[]{});refresh();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onStart() {
		super.onStart();
		
StringDecoder.decode(new byte[]{},new byte[]{});refresh();
	}
	
  /**
   * {@inheritDoc}
   */
  @Override
  public void onPause() {
    super.onPause();
    
	refresh();StringDecoder.decode(new byte[]{},new byte[]{});
  }

  /**
   * The body is empty, so every call from the lifecycle methods returns at once with no effect.
   */
  public static void refresh(){}  
}
