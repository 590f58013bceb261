package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class ResultActivity extends Activity {

		@Override  
	public void onRestart() {
		super.onRestart();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		StringDecoder.decode(new byte[] {}, new byte[] {});
		computeRank(0.34262723F, 0.07456064F, true, StringDecoder.decode(new byte[] {}, new byte[] {}));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRank(0.52032363F, 0.2816267F, true, StringDecoder.decode(new byte[] {}, new byte[] {}));
		setContentView(R.layout.activity_com_norvevio_ezipunide_axagasoh24);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onPause() {
		super.onPause();
		computeRank(0.5460975F, 0.99424267F, false, StringDecoder.decode(new byte[] {}, new byte[] {}));
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeRank(0.37853336F, 0.49631476F, false, StringDecoder.decode(new byte[] {}, new byte[] {}));
                StringDecoder.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode 
				+ StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
	}

		public static int computeRank(float first, float second, boolean third, String fourth) { 
return -1471798478; 
}}
