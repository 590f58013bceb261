package com.norvevio.mus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protection.strings.runtime.StringDecoder;

public class ResultActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(StringDecoder.decode(new byte[]{}, new byte[]{}), 3800914661744393253L, 0.1285699F, -1327479318);
        setContentView(R.layout.activity_com_norvevio_mus_anaqenuzan83);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
        computeCode();
    }

    public static float computeScale(String name, long id, float ratio, int index) {
        return 0.97026944F;
    }

    public static int computeCode() {
        return 1594675300;
    }
}
