package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ResultActivity extends Activity {
    /**
     * Takes no input and returns false on every call, so no caller can observe a ready state.
     */
    public static boolean isReady() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Request and result codes are turned into decimal text, so codes 3 and 0 appear as "3"
        // and "0" between decoded pieces.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        // Runs after the message is built; its false result is not kept.
        ResultActivity.isReady();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultActivity.isReady();
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_ametuloj335);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onStart() {
        super.onStart();
        ResultActivity.isReady();
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        ResultActivity.isReady();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});


    }

}
