package com.norvevio.ezipunide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import codec.strings.strings.StringDecoder;

public class DetailActivity extends Activity {
       
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);   	
		setContentView(R.layout.activity_com_norvevio_ezipunide_deqoyazoli22);
		checkReady();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		buildTitle(0.4156203740688831, -1106845074, -327196008215910481L, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
	}
	
	@Override				 	 	  		
	public void onPause() {
		super.onPause();
		isEnabled(0.65124834F, true);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	@Override
	public void onStart() {
		super.onStart();
		computeStamp(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.790639F);
                StringDecoder.decode(new byte[] {}, new byte[] {});
	}
	
	@Override  
	public void onActivityResult(int requestCode, int resultCode, Intent data) { 
		super.onActivityResult(requestCode, resultCode, data);
		isEnabled(0.92809093F, true);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + 
		StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;
		measureSize(StringDecoder.decode(new byte[] {  }, new byte[] {  }), 770529733, 8018722201620855604L, -8912096714028636792L);
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
		String log = StringDecoder.decode(new byte[] {  }, new byte[] {  }) + requestCode + StringDecoder.decode(new byte[] {  }, new byte[] {  }) + resultCode;
	} 
		private 
			
	 
	<T extends View> T findView(int id) { 
		return (T) findViewById(id); 
	}

		public static float readOffset(long first, int second, boolean third) { 
return 0.15951538F; 
} public static long computeStamp(String first, float second) { 
return 1418070463651447989l; 
} public static boolean isEnabled(float first, boolean second) { 
return false; 
} public static boolean checkReady() { 
return true; 
}


	@Override
	public void onDestroy() {
		super.onDestroy();
		buildTitle(0.952558718367184, -1212228488, 6047449427176560913L, StringDecoder.decode(new byte[] {  }, new byte[] {  }));
		StringDecoder.decode(new byte[] {  }, new byte[] {  });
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
