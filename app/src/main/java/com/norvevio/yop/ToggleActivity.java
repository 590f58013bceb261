package com.norvevio.yop;

import android.app.Activity;
import android.os.Bundle;
import android.content.Intent;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ToggleActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setBackground(true);
    setContentView(R.layout.activity_com_norvevio_yop_ecuz1419);
    StringDecoder.decode(new byte[]{}, new byte[]{});
    toggle(false);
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


	private <T extends View> T findView(int id) {
        return findViewById(id);
	}

    @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		toggle(false);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msgLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
		}

	@Override
        public void onDestroy() {
		super.onDestroy();
        computeRatio(7017646435469469077l, 42574639521336955l);
         StringDecoder.decode(new byte[]{}, new byte[]{});
         }

    public static boolean toggle(boolean enabled ){
	    return true;
	}

	public static int toLevel(float weight ){
        return -199424121;
    }

	public static double computeRatio(long first, long second ){
	    return 0.2977653652939245;
	}
}
