package com.norvevio.difa.vodaqebic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import runtime.strings.codec.StringDecoder;

public class FifthScreenActivity extends Activity {

    public static String formatMessage(String text, boolean flag, double value){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getName(){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        formatMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.43636212214762327);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0.6660371244165556);
        setContentView(R.layout.activity_com_norvevio_difa_vodaqebic_mewusoru57);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        formatMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), true, 0.7168955330283395);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
