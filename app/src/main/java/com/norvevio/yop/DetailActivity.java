package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class DetailActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_com_norvevio_yop_bupuguvef1418);
    isContentReady(0.9694846394262091, StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringDecoder.decode(new byte[]{}, new byte[]{});

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    formatEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), -1217549040, 1430294066,
        6600726940411121438L);
    StringDecoder.decode(new byte[]{}, new byte[]{});

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    formatEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), -1640873130, -1708797916,
        -1921223467002875674L);
    StringDecoder.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
  }

  private <T extends View> T findView(int id) {
    return findViewById(id);
  }

  public static String formatValue(double value, long first, long second)

  {

    return

            StringDecoder.decode(new byte[]{}, new byte[]{});

  }

  public static boolean isContentReady(double value, String text)

  {

    return false;

  }

  public static String formatEntry(String text, int first, int second, long seed)

  {

    return

            StringDecoder.decode(new byte[]{}, new byte[]{});
  }
}
