package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class SettingsActivity extends Activity {

  public static void onLayout3(double value)

  {

  }

  public static int callCreate(boolean flag, String text)

  {

    return -1550938062;

  }

  private <T extends View> T findView(int id)

  {

    return findViewById(id);

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    callCreate(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    setContentView(R.layout.activity_com_norvevio_yop_aja1413);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    onLayout3(0.130269413295928);
    StringDecoder.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
  }

}
