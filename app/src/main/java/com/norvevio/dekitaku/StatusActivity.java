package com.norvevio.dekitaku;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class StatusActivity extends Activity {
    
        public static long getSessionId(String s0, String s1, float f0) {
        return 7529158577774465934L;
    }
    
        public static int countItems(int i0, boolean b0) {
        return 1963087419;
    }
    
        public static long getRetryCount(boolean b0, String s0) {
        return -6717021504941990434L;
    }
    
        public static long getSortOrder(long l0, String s0, String s1) {
        return 2339925893557478748L;
    }
    
        public static String formatTitle(long l0, double d0, int i0, String s0) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_dekitaku_odajiniza61);
        getSortOrder(-1965827106475120235L, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onPause() {
        super.onPause();
        getRetryCount(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onResume() {
        super.onResume();
        getSessionId(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.86861247F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
}
