package com.norvevio.ezipunide;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class ProfileActivity extends Activity {

	private <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.9760904852808359, 0.8517899f, -8898274664969352439L, 7439614784076431425L);
		setContentView(R.layout.activity_com_norvevio_ezipunide_oma214);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onRestart() {
		super.onRestart();
		buildLabel(0.3942670971488662, 0.13727254f, -1404427427524544222L, 6825902465554579757L);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static String buildLabel(double latitude, float accuracy, long timestamp, long iterations) {
		return StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
}
