package com.aldevan.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import util.text.text.StringDecoder;

public class SplashActivity extends Activity {

    private <T extends View> T findView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeaderText();
        setContentView(R.layout.activity_com_norvevio_owa_abopeho_ako1715);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        getRetryCount();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        getFooterText();
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String getFooterText()
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static String getHeaderText()
    {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static int getRetryCount()
    {
        return 588690011;
    }
}
