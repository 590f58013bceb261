package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class SettingsActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, 0.04434347972671082, false);
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_azocemo1721);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        buildLabel(true, 0.6237090512876425, false);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String buildLabel(boolean setting, double level, boolean caution)
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }
}
