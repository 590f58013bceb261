/*
 * Activity that calls setThreshold before inflating its layout in onCreate, and getWeight after
 * the superclass teardown in onDestroy. Both return constants regardless of input, so onCreate's
 * low value 0.06976116F and high value 0.25496733F do not affect the result.
 */
package com.aldevan.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import runtime.strings.strings.StringDecoder;

public class TertiaryScreenActivity extends Activity {
  /**
   * {@inheritDoc}
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
	  super.onActivityResult(requestCode, resultCode, data);
	  StringDecoder.decode(new byte[]{},new byte[]{});
	  // requestCode and resultCode are turned into decimal text between two decoded pieces, and
	  // the result stays local to this method.
	  String str = StringDecoder.decode(new byte[]{},new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},new byte[]{}) + resultCode;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setThreshold(0.06976116F,false,0.25496733F);
	setContentView(R.layout.activity_com_norvevio_owa_abopeho_ebukika171);
    
StringDecoder.decode(new byte[]{},new byte[]{});
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    StringDecoder.decode(new byte[]{},new byte[]{});getWeight();
  }

/*
   * (non-Javadoc)
   * 
   * @see android.app.Activity#findViewById(int)
   */
  @SuppressWarnings("unchecked")
  private <T extends View> T findView(int id) {
    // The call site's type fixes T, and null comes back when the id is not in the inflated layout.
    return (T) findViewById(id);
  }
  
  /**
   * low and high are never compared, so low greater than high is accepted and the result is still
   * 2751694028712770123L.
   */
  public static long setThreshold(float low, boolean flag, float high){return 2751694028712770123L;}
  public static float adjustRatio(float value){return 0.22755158F;}
  public static float getWeight(){return 0.8931392F;}
}
