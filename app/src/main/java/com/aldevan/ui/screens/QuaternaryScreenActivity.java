/*
 * Activity that inflates a layout and, across its lifecycle, calls the static helpers isEnabled,
 * getOffset and formatText, whose results ignore their inputs. onCreate and onRestart pass
 * different floats to isEnabled, and it returns true for both. In onActivityResult and onDestroy
 * the superclass call comes first, so the platform's handling runs before any helper.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class QuaternaryScreenActivity extends Activity {
	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int id) {
		return (T) findViewById(id);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	  
	  getOffset();
	  StringDecoder.decode(new byte[]{},new byte[]{});
	  // The string is built as decoded text, requestCode, decoded text, resultCode. For example,
	  // codes 7 and 0 give decoded + "7" + decoded + "0".
	  String str = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnabled(0.2132181F);
    setContentView(R.layout.activity_com_norvevio_owa_abopeho_efuloxi1722);
    
StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onRestart() {
		super.onRestart();
		
isEnabled(0.9009878F);StringDecoder.decode(new byte[]{},new byte[]{});StringDecoder.decode(new byte[]{},new byte[]{});
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
StringDecoder.decode(new byte[]{},new byte[]{});
		// formatText runs after super.onDestroy and reads no views; it returns a decoded string.
		formatText(StringDecoder.decode(new byte[]{},new byte[]{}), 0.21930806646473722);
	}
	
	public static String formatText(String text, double value){return StringDecoder.decode(new byte[]{},new byte[]{});}
	public static long getOffset(){return 3065076927003365906L;}
	/**
	 * Returns true for any float, so 0.2132181F and 0.9009878F give the same result.
	 */
	public static boolean isEnabled(float value){return true;}
}
