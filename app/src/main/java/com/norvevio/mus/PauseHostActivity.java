package com.norvevio.mus;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class PauseHostActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.activity_com_norvevio_mus_avuk89);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        formatLabel(0.6961201F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8536779816831033, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int formatLabel(float weight, String label, double ratio, String reason) {
        return 1205881081;
    }

    public static boolean isEnabled() {
        return true;
    }
}
