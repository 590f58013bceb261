package com.app.ui.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import lib.text.codec.StringDecoder;

public class ScoreActivity extends Activity {
    /**
     * Returns the same double on every call.
     */
    public static double getWeight() {
        return 0.5301504537407953;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ScoreActivity.computeScore(0.06388718f);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Codes are written in decimal, for example 1 and -1 as "1" and "-1".
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;

    }

    /**
     * weight is ignored; any float gives the same double.
     */
    public static double computeScore(float weight) {
        return 0.21582006254809227;

    }
    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Empty body, so the decoded string passed from onCreate has no effect.
     */
    public static void setLabel(String id) {

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScoreActivity.setLabel(StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_uxe_xurudaces_ezar332);
        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    /**
     * Returns a fixed float on every call.
     */
    public static float getScale() {
        return 0.7907472f;
    }

    /**
     * Empty body; enabled is a double and score a boolean, and neither is read.
     */
    public static void applyOptions(int count, double enabled, boolean score, boolean flag) {

    }

}
