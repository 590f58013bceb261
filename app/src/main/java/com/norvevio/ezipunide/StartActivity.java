package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class StartActivity extends Activity {
     private 
               <T extends View> T findView(int id) {
		return (T) findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {                  
            super.onCreate(savedInstanceState);
		readDelay();
		setContentView(R.layout.activity_com_norvevio_ezipunide_ocawejem220);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	 @Override
	public void onStart() {
		super.onStart();
		readDelay();
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
        
        	public static double computeSpan(double first, long second, boolean third, double fourth) { 
return 0.9135760506024649; 
} public static float readDelay() { 
return 0.08155984F; 
}}
