package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class HomeActivity extends Activity {

  public static boolean checkResult(){return false;};

  public static boolean canFlow(boolean flag)

  {

    return true;

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    OnRequestCallback(0.9920421006428654, 3268663607004539389L);
    setContentView(R.layout.activity_com_norvevio_yop_aguwuna142);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onResume() {
    super.onResume();
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onPause() {
    super.onPause();
    OnRequestCallback(0.08957513988474153, 7856337154379085383L);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onStart() {
    super.onStart();
    checkStarted();
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    checkResult();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
  }

  public static float OnRequestCallback(double value, long seed)

  {

    return 0.95321524F;

  }

  public static boolean checkStarted()

  {

    return true;

  }

}
