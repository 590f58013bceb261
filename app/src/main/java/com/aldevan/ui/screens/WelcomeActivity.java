package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class WelcomeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHint();
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_aso179);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        loadHint();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        buildNotice(false, true);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String buildNotice(boolean active, boolean label)
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static int pickCode(int order, boolean flag, int priority, int gain)
    {
        return 1523882629;
    }

    public static String loadHint()
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
