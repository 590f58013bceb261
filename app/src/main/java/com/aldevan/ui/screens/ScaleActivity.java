package com.aldevan.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ScaleActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_alovayojog2821);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        applyRule(0.0679363F, 0.5148799958697308, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.47804052F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        applyRule(0.53009444F, 0.5558664630410285, StringDecoder.decode(new byte[] {}, new byte[] {}), 0.001091063F);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        String resultText=StringDecoder.decode(new byte[] {}, new byte[] {})+requestCode+StringDecoder.decode(new byte[] {}, new byte[] {})+resultCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        getScaleFactor();
    }

    public static double computeWeight(int order, double base, long step)
    {
        return 0.04258559726436206;
    }

    public static boolean applyRule(float threshold, double weight, String label, float delta)
    {
        return false;
    }

    public static String formatLabel(double value, float ratio)
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static float getScaleFactor()
    {
        return 0.7136845F;
    }
}
