package com.norvevio.dekitaku;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.codec.StringDecoder;

public class PickerActivity extends Activity {
    
    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
    
    public static int nextToken(long l0, float f0, long l1) {
        return -431154295;
    }
    
        public static int getMaxRetries() {
        return 725703967;
    }
    
        public static long getDeadline(long l0, double d0, long l1, long l2) {
        return 3898286016702771025L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextToken(9211458336747301533L, 0.2481829F, -5421182943322421376L);
        setContentView(R.layout.activity_com_norvevio_dekitaku_talime614);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onPause() {
        super.onPause();
        getDeadline(-2927959149178654813L, 0.7039208933151775, 7075883444149144425L, -5862924490666344982L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }
    
        @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getMaxRetries();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + 
                     StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }
}
