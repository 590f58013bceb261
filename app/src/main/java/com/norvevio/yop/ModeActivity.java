package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ModeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_com_norvevio_yop_emugo1412);
    StringDecoder.decode(new byte[]{}, new byte[]{});
    smoothTangent();
  }

  @Override
  public void onStart() {

    super.onStart();
    superscript(true);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onRestart() {

    super.onRestart();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    super.onActivityResult(requestCode, resultCode, data);

    StringDecoder.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    superscript(true);
  }

  public static int superscript(boolean flag)

  {

    return 1314412388;

  }

  public static void smoothTangent()

  {

  }

  public static String describeMode(boolean flag, int mode)

  {

    return

            StringDecoder.decode(new byte[]{}, new byte[]{});

  }

}
