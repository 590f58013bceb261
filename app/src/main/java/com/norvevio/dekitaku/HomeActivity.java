package com.norvevio.dekitaku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class HomeActivity extends Activity {
    
    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
    
    public static float defaultScale() {
        return 0.62051374F;
    }
    
    public static void applyScale(float scale) {
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultScale();
        setContentView(R.layout.activity_com_norvevio_dekitaku_eta69);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onResume() {
        super.onResume();
        applyScale(0.26200712F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onDestroy() {
        super.onDestroy();
        applyScale(0.41755152F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        applyScale(0.29165763F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + 
                     StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }
}
