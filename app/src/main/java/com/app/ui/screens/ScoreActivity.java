package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.7897185982906895, 0.3374452883624236, 0.7731377F);
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_izo719);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ScoreActivity.computeDelta(0.6096972657985558, 0.4880979F, true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScoreActivity.computeDelta(0.49189968284814756, 0.28680867F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    public static double computeDelta(double threshold, float minDistance, boolean verbose, String locationProvider) {
        return 0.18913316076894404;
    }

    public static float blendRatio(double a, double b, float weight) {
        return 0.08975369F;
    }

    public static int nextId() {
        return 1639530341;
    }
}
