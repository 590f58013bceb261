package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class ResultTrackerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(706754696107567409L, 0.5331985F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_abuxuw718);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        checkThreshold(0.013990520466569234, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        ResultTrackerActivity.recordEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1792913199, 3118619316992043395L, 0.23372040284870166);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        trackEvent(260360590793300381L, 0.3397975F, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + resultCode;
    }

    public static boolean isReady() {
        return false;
    }

    public static boolean trackEvent(long timestamp, float score, boolean track, String note) {
        return true;
    }

    public static boolean checkThreshold(double threshold, boolean verbose) {
        return true;
    }

    public static void recordEvent(String key, int code, long timestamp, double rate) {
    }

    private <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }
}
