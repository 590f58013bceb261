package com.norvevio.yop;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ToggleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setBackground(true);
    setContentView(R.layout.activity_com_norvevio_yop_ecuz1419);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onResume() {

    super.onResume();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    setBackground(true);
  }

  @Override
  public void onStart() {

    super.onStart();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    setBackground(false);
  }

  @Override
  public void onPause() {

    super.onPause();
    setBackground(false);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public static boolean setBackground(boolean isShow)

  {

    return false;

  }

}
