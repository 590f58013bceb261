/*
 * Activity that inflates one layout in onCreate, and in onActivityResult and onResume passes
 * decoded text to readRatio. The static helpers compute nothing from their arguments: each returns
 * a constant, or a decoded string in the case of describeState. The callbacks' visible work is
 * therefore the superclass call plus layout inflation.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class NonaryScreenActivity extends Activity {
  /**
   * {@inheritDoc}
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	  StringDecoder.decode(new byte[]{},new byte[]{});
	  String str = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;
	  readRatio(StringDecoder.decode(new byte[]{},new byte[]{}));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
	// computeIndex runs before setContentView and returns a fixed -1127727560, so it cannot affect
	// the layout.
	computeIndex(-5620459938775978236L,7993326105687699294L,-1416940884890756510L,0.919261579931538);	
	setContentView(R.layout.activity_com_norvevio_owa_abopeho_epohe1717);
    
StringDecoder.decode(new byte[]{},new byte[]{});
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onResume() {
    super.onResume();
    readRatio(StringDecoder.decode(new byte[]{},new byte[]{}));StringDecoder.decode(new byte[]{},new byte[]{});
  }
  
  /*
   * (non-Javadoc)
   * 
   * @see android.app.Activity#findViewById(int)
   */
  @SuppressWarnings("unchecked")
  private <T extends View> T findView(int id) {
    // The call site's target type decides T, so a view of the wrong type fails with
    // ClassCastException at the assignment. findViewById gives null when no view has the id.
    return (T) findViewById(id);
  }
  
  /**
   * The body is empty and all three arguments are ignored.
   */
  public static void notifyListeners(double value, String text, boolean flag){}
      
 /**
  * The text is never read, so null or empty input gives the same 0.039639473823892435.
  */
 public static double readRatio(String text){return 0.039639473823892435;}
 public static int computeIndex(long first, long second, long third, double ratio){return -1127727560;}
 public static String describeState(boolean flag, int count){return StringDecoder.decode(new byte[]{},new byte[]{});}
}
