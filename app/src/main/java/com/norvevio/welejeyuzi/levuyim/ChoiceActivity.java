package com.norvevio.welejeyuzi.levuyim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import protect.strings.strings.StringDecoder;

public class ChoiceActivity extends Activity
{

    public static int getRetryDelay(long retryCount, double delayMs, String statusCode) {
        return -1250513083;
    }
    private <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRatio(false, 0.7420818F, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setContentView(R.layout.activity_com_norvevio_welejeyuzi_levuyim_ituri139);

        StringDecoder.decode(new byte[]{}, new byte[]{});

    }

    @Override
    public void onStart()
    {
        super.onStart();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeRatio(true, 0.5274455F, StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});

        computeRatio(true, 0.7404815F, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRatio(false, 0.81534237F, StringDecoder.decode(new byte[]{}, new byte[]{}));

        StringDecoder.decode(new byte[]{}, new byte[]{});

        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{},
        new byte[]{}) + resultCode;
    }

    public static String buildLabel(double width, double height, boolean rounded, long seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(boolean enabled, float factor, String label) {
        return 0.3280393384948266;
    }
}
