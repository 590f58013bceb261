package com.norvevio.dekitaku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class LifecycleActivity extends Activity {
    
        public static double getWeight(boolean b0, float f0) {
        return 0.8337435742808316;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(true, 0.60563093F);
        setContentView(R.layout.activity_com_norvevio_dekitaku_unanofi620);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onPause() {
        super.onPause();
        getWeight(true, 0.99517745F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onRestart() {
        super.onRestart();
        getWeight(false, 0.8884532F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onResume() {
        super.onResume();
        getWeight(true, 0.15460718F);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getWeight(false, 0.16244423F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + 
                     StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }
}
