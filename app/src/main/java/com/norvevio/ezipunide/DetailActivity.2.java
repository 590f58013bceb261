package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class DetailActivity extends Activity {

	private <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_norvevio_ezipunide_rabafehu213);
		buildTitle(0.4156203740688831, -1106845074, -327196008215910481L, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		buildTitle(0.952558718367184, -1212228488, 6047449427176560913L, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		measureSize(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 770529733, 8018722201620855604L, -8912096714028636792L);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String log = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
	}
	
	public static String buildTitle(double total, int request, long hp, String progress) {
		return StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static float measureSize(String side, int lang, long pos, long history) {
		return 0.8536266f;
	}
	
	public static void updateDisplay(boolean visible, float obstacles, double fps, double gpsSats) {
		
	}
}
