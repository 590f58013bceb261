package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import codec.strings.runtime.StringDecoder;

public class ResultActivity2 extends Activity {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		recordEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.13042754509094379, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String log = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.6108189534314182, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		setContentView(R.layout.activity_com_norvevio_ezipunide_osa27);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}

	@Override
	public void onResume() {
		super.onResume();
		recordEvent(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 0.7180235808817159, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	public static double computeRatio(double result, float temperature, boolean status, int batteryLevel) {
		return 0.23440122481918102;
	}

	public static int recordEvent(String step, double metrics, String measured) {
		return 1993979084;
	}
}
