package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class PriorityActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePriority(StringDecoder.decode(new byte[] {}, new byte[] {}), 0.14161828862928516, -1212529417, 0.61374336F);
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_cesuqipib170);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        getSessionId(false);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        getSessionId(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        getSessionId(true);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static long getSessionId(boolean force)
    {
        return -1605262075874222536L;
    }

    public static int computePriority(String name, double ratio, int level, float boost)
    {
        return 74799848;
    }
}
