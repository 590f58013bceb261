package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ScaleActivity extends Activity {
    /**
     * delay is ignored; the large positive and negative longs passed by callers all yield the same
     * float.
     */
    public static float scaleValue(long delay) {
        return 0.27802342f;
    }

    /**
     * Generic lookup relying on findViewById's inferred type; a mismatch throws ClassCastException
     * at the assignment.
     */
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScaleActivity.scaleValue(-28154445856303363L);
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_beqololizo3310);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }


    @Override
    public void onPause() {
        super.onPause();
        ScaleActivity.scaleValue(-4140683089048444033L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onResume() {
        super.onResume();
        ScaleActivity.scaleValue(1809107008322490091L);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
