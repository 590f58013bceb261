package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import core.strings.codec.StringDecoder;

public class DetailActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_ofuxuw_irifa_cexakixal72);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        DetailActivity.applyFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.65772265F, 0.11026907F);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        DetailActivity.formatTag(-6088176535431671397L, 0.82799053F, 0.8520182136613405, 0.9265669259782637);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DetailActivity.applyFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.13349485F, 0.6978526F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int applyFlag(boolean flag, String tag, float threshold, float min) {
        return -1783101109;
    }

    public static String formatTag(long timestamp, float value, double a1, double a2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isAllowed(String tag, boolean flag) {
        return false;
    }

    public static boolean checkFlag(float value, String tag) {
        return false;
    }

    public static String buildLabel(int timestamp, String flag, float value, int t1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
