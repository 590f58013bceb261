package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class KeyActivity extends Activity {
    /**
     * Neither label nor state is read; every call, including with null strings, returns the same
     * long.
     */
    public static long buildKey(String label, String state) {
        return 4091630840504894807L;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Java evaluates arguments left to right, so both decode calls finish before buildKey
        // runs; an exception from decode would skip buildKey and the lines after it.
        KeyActivity.buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Each code is turned into decimal text, so requestCode 7 and resultCode 0 give "7" and
        // "0" placed between decoded pieces.
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyActivity.buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_cuxare330);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyActivity.buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart() {
        super.onStart();
        KeyActivity.buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart adds one more decode call than the other callbacks; each call receives fresh
        // empty arrays.
        KeyActivity.buildKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});


    }

}
