package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class StatusActivity extends Activity {
    public static int setActive(boolean value) { return -1438290631; }

    public static String decodeText(String input) { return StringDecoder.decode(new byte[] {}, new byte[] {}); }

    public static int computeOffset(double label, long index, double end, boolean sign) { return -1396932592; }

    public static boolean checkReady(long count, float end) { return false; }

    public static boolean isEnabled() { return false; }

    private <T extends View> T findView(int id) { return findViewById(id); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusActivity.setActive(true);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_ayu2317);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StatusActivity.setActive(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusActivity.setActive(false);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        StatusActivity.computeOffset(0.6926314933793879, -4564867661323951453L, 0.4868854237613712, false);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
