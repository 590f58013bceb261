package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class ListPageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleStep(0.7523029212822235);
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_agufeyib1713);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisible(false, 1844787903699578091L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        checkVisible(false, 4499993273989661410L);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static float scaleStep(double delta)
    {
        return 0.85380715F;
    }

    public static boolean checkVisible(boolean open, long id)
    {
        return true;
    }
}
