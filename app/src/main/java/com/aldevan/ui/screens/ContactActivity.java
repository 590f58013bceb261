package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ContactActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_bug3212);
        buildSummary(0.98177415F, true, 0.26484748837704153, StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        getDeadline(-1618906208);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        buildSummary(0.5507654F, false, 0.4492204852312527, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buildSummary(0.8356795F, true, 0.7705592654937332, StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String buildSummary(float rate, boolean verbose, double th1, String fr)
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long getDeadline(int secret)
    {
        return 3416764517148329776L;
    }

    public static int computeColor(float lower, float upper, float progress)
    {
        return -1875085267;
    }
}
