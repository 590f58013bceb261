package com.norvevio.yop;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class EntryActivity extends Activity
{
    
	@Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_yop_rasoq1416);
		recordEntry(-5594190969441146682l, StringDecoder.decode(new byte[]{}, new byte[]{}), false, -619951807);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

	
	
    @Override
    public void onPause() {
		super.onPause();
         StringDecoder.decode(new byte[]{}, new byte[]{});
         }

    @Override
    public void onRestart() {

        super.onRestart();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
		recordEntry(278855096570517808l, StringDecoder.decode(new byte[]{}, new byte[]{}), false, 1601020056);
    }

   @Override
		public void onStart() {
				super.onStart();
				isValid(0.715708f, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4174736f, 563975110);
				StringDecoder.decode(new byte[]{}, new byte[]{});
    }
	

	   public static boolean isValid(float weight, java.lang.String text, float scale, int count ){
			return true;
       }
	
	public static java.lang.String describe(int count, boolean enabled ){
	    return StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	
	
	   public static void recordEntry(long stamp, java.lang.String text, boolean enabled, int count ){
	    }

}
