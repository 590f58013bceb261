package com.norvevio.yop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class FlagActivity extends Activity {

	private <T extends View> T findView(int id) {
        return findViewById(id);
	}

    @Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.29122257f, -1145222574, false);
        setContentView(R.layout.activity_com_norvevio_yop_luvumax1420);
		StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
	public void onResume() {
		super.onResume();
		StringDecoder.decode(new byte[]{}, new byte[]{});
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.48854345f, -1033022187, false);
    }

	@Override
    public void onPause() {
		super.onPause();
         checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.62125194f, -1093029805, true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        }

	public static boolean checkFlag(java.lang.String name, float weight, int count, boolean enabled ){
	    return false;
	}

	
	public static void resetFlag(){
	}

	
}
