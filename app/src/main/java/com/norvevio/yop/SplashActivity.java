package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class SplashActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_com_norvevio_yop_ecu143);
    StringDecoder.decode(new byte[]{}, new byte[]{});
    measureAll(0.9024753692489056, -1992169797781479007L, 6078335479700993225L, 733620554);

  }

  @Override
  public void onDestroy() {

    super.onDestroy();

    measureAll(0.0821164931262407, 4927028535390840571L, 7803132693967062076L, -1733992675);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    computeRatio(-1966818985519876016L);
    StringDecoder.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
  }

  public static double measureAll(double value, long first, long second, int count)

  {

    return 0.5441897591921606;

  }

  public static float computeRatio(long seed)

  {

    return 0.45131457F;

  }

  public static void prepare()

  {

  }

}
