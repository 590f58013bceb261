package com.norvevio.mus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class LabelActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(7720559267449993224L, 0.18906361923287096, false);
        setContentView(R.layout.activity_com_norvevio_mus_elelofus81);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        buildMessage(0.68811715F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String note = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
    }

    @Override
    public void onPause() {
        super.onPause();
        computeLength(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        buildMessage(0.9285137F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildLabel(long seed, double ratio, boolean enabled) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildMessage(float offset, boolean enabled, String name) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int computeLength(String label) {
        return -1226561922;
    }
}
