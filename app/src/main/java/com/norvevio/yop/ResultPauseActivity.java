package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class ResultPauseActivity extends Activity {

    @Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_yop_idaj1422);
		StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeFactor(0.06259264491911798, 1423080264, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.22887528f);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msgLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
			}

    @Override
    public void onRestart() {

        super.onRestart();
		computeFactor(0.3570874542290571, 1567199418, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.05354196f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
    }

	@Override
    public void onPause() {
		super.onPause();
         computeFactor(0.8792373618313349, -1886923039, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.62859744f);
         StringDecoder.decode(new byte[]{}, new byte[]{});
        }

	private <T extends View> T findView(int id) {
        return findViewById(id);
	}

	public static float computeFactor(double ratio, int count, java.lang.String text, float weight ){
	    return 0.48876637f;
	}


}
