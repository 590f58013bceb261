package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class InputActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.9178366F, StringDecoder.decode(new byte[] {}, new byte[] {}));
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_avoseja2826);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        computeIndex(0.055508494F, StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        computeDuration(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.07236087F, 0.20703597483155867);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        validateInput(0.006070316F, StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static float computeRatio(long id, String label, double fallback)
    {
        return 0.5321452F;
    }

    public static long computeDuration(String key, float value, double factor)
    {
        return 2293182575345126601L;
    }

    public static int computeIndex(float ratio, String label)
    {
        return 2012765792;
    }

    public static boolean validateInput(float score, String key, boolean active)
    {
        return true;
    }
}
