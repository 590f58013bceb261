package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelActivity.labelFor(803507732);
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_laba714);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LabelActivity.isEnabled(0.524257891872728);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        LabelActivity.labelFor(-163800431);
    }

    public static int sumBuckets(double data, int threshold) {
        return 1201779478;
    }

    public static boolean isEnabled(double threshold) {
        return true;
    }


    public static float scoreMatch(float value, String name, float t1) {
        return 0.8424625F;
    }

    public static String labelFor(int id) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
