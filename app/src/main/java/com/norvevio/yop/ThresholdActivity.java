package com.norvevio.yop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ThresholdActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    computeOffset(-97234445, 0.7708715417271014);
    setContentView(R.layout.activity_com_norvevio_yop_eguyunilo144);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onStart() {

    super.onStart();

    onTap();
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onResume() {

    super.onResume();

    getUserLocation();
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onRestart() {

    super.onRestart();
    getUserLocation();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  private <T extends View> T findView(int id) {
    return findViewById(id);
  }

  public static double getUserLocation()

  {

    return 0.682541967530522;

  }

  public static float onTap()

  {

    return 0.777671F;

  }

  public static long lookupValue(String key, boolean first, boolean second)

  {

    return -3777180704602931526L;

  }

  public static int computeOffset(int offset, double value)

  {

    return

            -1607066169;

  }

}
