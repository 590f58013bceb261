package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class HelpActivity extends Activity {
    
	private 
	
	<T extends View> T findView(int id) {
		return (T) findViewById(id);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatNote(0.49759537F);
		setContentView(R.layout.activity_com_norvevio_ezipunide_eta29);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	@Override  
	public void onRestart() {
		super.onRestart();
		formatHint(0.035839856F);
                StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

		@Override
		public void onResume() {
		super.onResume();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		formatNote(0.85040504F);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
		super.onActivityResult(requestCode, resultCode, data);
		formatHint(0.042468905F);
                StringDecoder.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + 
			StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

	public static String formatHint(float first) { 
return StringDecoder.decode(new byte[] {}, new byte[] {}); 
} public static long readPeriod(double first) { 
return -7073630371562347079l; 
} public static String formatNote(float first) { 
return StringDecoder.decode(new byte[] {}, new byte[] {}); 
}}
