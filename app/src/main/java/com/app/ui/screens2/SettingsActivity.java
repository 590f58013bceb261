package com.app.ui.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class SettingsActivity extends Activity {
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }
    /**
     * Returns false for any weight and retryCount, including negative counts like the one in
     * onStart.
     */
    public static boolean checkState(float weight, int retryCount) {
        return false;
    }

    /**
     * Returns false whatever limit, enabled and weight are.
     */
    public static boolean verify(double limit, boolean enabled, float weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here setContentView comes before decode and checkState, unlike the sibling screens.
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_ahuw336);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        SettingsActivity.checkState(0.2024219f, 1788515986);

    }


    @Override
    public void onStart() {
        super.onStart();
        SettingsActivity.checkState(0.030174434f, -944092565);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

}
