package com.norvevio.yop;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class ReadyActivity extends Activity {

    @Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		recordCode(-827031059);
        setContentView(R.layout.activity_com_norvevio_yop_orib148);
		StringDecoder.decode(new byte[]{}, new byte[]{});
    }
	
	@Override
    public void onStart() {
		super.onStart();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		isReady(0.63424045F, 0.5067672019661423);
        }

	public static boolean isReady(float weight, double ratio ){
	    return true;
	}

	
	@Override
    public void onPause() {
		super.onPause();
         StringDecoder.decode(new byte[]{}, new byte[]{});
         }

	

	private <T extends View> T findView(int id) {
        return findViewById(id);
	}
	
	

	public static void recordCode(int code ){
	}

	public static int computeCode(long stamp, boolean first, boolean second, float weight ){
	    return -1132672226;
	}

	public static double defaultRatio(){
	    return 0.2775829755347671;
	}

}
