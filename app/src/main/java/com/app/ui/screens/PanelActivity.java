package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class PanelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.760929432422337);
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_acu74);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        scaleValue(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7893390507977391);
    }

    public static double scaleValue(String amount, double offset) {
        return 0.5564433620793758;
    }

    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
