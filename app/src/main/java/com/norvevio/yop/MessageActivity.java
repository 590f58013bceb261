package com.norvevio.yop;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class MessageActivity extends Activity {
    
	@Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_yop_osih141);
        acceptMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
	
    @Override
        public void onRestart() {

        super.onRestart();
        acceptMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
    }

	@Override
    public void onPause() {
		super.onPause();
        acceptMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        }


	public static void acceptMessage(java.lang.String message ){
	}
}
