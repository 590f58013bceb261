package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class DestroyActivity extends Activity {
    /**
     * Ignores count and state, so the large positive and negative counts passed by the callbacks
     * all yield the same float.
     */
    public static float computeFactor(int count, boolean state) {
        return 0.6012366f;
    }

    public static boolean isAvailable() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DestroyActivity.computeFactor(-1160585637, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // String concatenation renders both codes in decimal, so requestCode 1 and resultCode -1
        // appear as "1" and "-1" between the three decoded pieces.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DestroyActivity.computeFactor(1952820704, false);
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_jibixa3316);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        DestroyActivity.isAvailable();
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onPause() {
        super.onPause();
        DestroyActivity.computeFactor(-1028099190, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
