package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class MenuActivity extends Activity {
	 private 

	<T extends View> T findView(int id) {
		return (T) findViewById(id);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFlag(true);
		setContentView(R.layout.activity_com_norvevio_ezipunide_epo221);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		readLabel();
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
public static boolean setFlag(boolean first) { 
return false; 
} public static boolean isValid(double first, float second) { 
return false; 
} public static float readScale() { 
return 0.087797105F; 
} public static double readLimit() { 
return 0.6381710117508113; 
} public static String readLabel() { 
return StringDecoder.decode(new byte[] {}, new byte[] {}); 
}}
