package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class StampActivity extends Activity {


    @Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		computeCode(0.27276152f, -345592612, 0.39870167f, 0.10837092826207284);
        setContentView(R.layout.activity_com_norvevio_yop_nokewa147);
		StringDecoder.decode(new byte[]{}, new byte[]{});
 	}

    @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeStamp(true);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msgLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
		}

     @Override
		 public void onRestart() {

         super.onRestart();
		 computeCode(0.8016495f, -1257103731, 0.5393898f, 0.6400980605146748);
		 StringDecoder.decode(new byte[]{}, new byte[]{});
		 StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long computeStamp(boolean enabled ){
        return -2252917593982351058l;
    }

    public static int computeCode(float weight, int count, float scale, double ratio ){
        return -1227563605;
    }

	
	private <T extends View> T findView(int id) {
        return findViewById(id);
	}

	
}
