package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class CheckoutActivity extends Activity {

  private <T extends View> T findView(int id)

  {

    return findViewById(id);

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    applyEntry(1405950774484391871L, StringDecoder.decode(new byte[]{}, new byte[]{}),
        3940304161960142765L, -2016309765);

    setContentView(R.layout.activity_com_norvevio_yop_equkajiga145);
    StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onDestroy() {

    super.onDestroy();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    applyEntry(1040544976144784970L, StringDecoder.decode(new byte[]{}, new byte[]{}),
        -5657110747696413120L, 513763423);
  }

  @Override
  public void onResume() {

    super.onResume();

    StringDecoder.decode(new byte[]{}, new byte[]{});
    computeWeight(false, true, 1943631456, 0.981309014828835);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    StringDecoder.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
        + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    encodeHeader(-1907409158, StringDecoder.decode(new byte[]{}, new byte[]{}), -1394482773,
        292897982);
  }

  public static float computeWeight(boolean flag, boolean charVal, int spriteHeight, double bigInteger)

  {

    return 0.5770651F;

  }

  public static String encodeHeader(int shortVal, String m, int longVal, int currentWidth)

  {

    return StringDecoder.decode(new byte[]{}, new byte[]{});

  }

  public static int hashValue(long totalWidth)

  {

    return 1050467345;

  }

  public static boolean isValid(long value, float factor, double ratio)

  {

    return true;

  }

  public static void applyEntry(long first, String text, long second, int count)

  {

  }

}
