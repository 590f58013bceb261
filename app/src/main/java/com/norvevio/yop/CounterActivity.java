package com.norvevio.yop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import guard.text.codec.StringDecoder;

public class CounterActivity extends Activity {
    public static float getRate(){
    	return 0.14181197f;
    }

	
    @Override
            public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		currentCount();
        setContentView(R.layout.activity_com_norvevio_yop_ugifavulu1415);
		StringDecoder.decode(new byte[]{}, new byte[]{});
 
	}

    @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		previousCount();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msgLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
		 }

     @Override
		 public void onResume() {
			super.onResume();
			currentCount();
		 StringDecoder.decode(new byte[]{}, new byte[]{});
		 }



	@Override
	public void onStart() {
		super.onStart();
		counterLabel();
	    StringDecoder.decode(new byte[]{}, new byte[]{});
	}   
	
	   public static int computeCount(long stamp, double ratio, float weight, int count ){
	        return 544939779;
	    }
	
	   public static int currentCount(){
	        return 186509022;
	    }
	
	   public static int previousCount(){
           return -1823792351;
       }
		   
	   public static java.lang.String counterLabel(){
	        return StringDecoder.decode(new byte[]{}, new byte[]{});
	    }
	   
}
