package com.norvevio.dekitaku;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class InfoActivity extends Activity {
    
    public static String encodeLabel(String s0, int i0, boolean b0, float f0) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -816504570, true, 0.3935358F);
        setContentView(R.layout.activity_com_norvevio_dekitaku_ijuteg612);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onPause() {
        super.onPause();
        encodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -66339011, false, 0.53717023F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        encodeLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), -202074334, false, 0.51757985F);
    }
}
