package com.norvevio.ijaqa.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

import common.text.text.StringDecoder;

public class OptionActivity extends Activity {
    public static int computeValue(double threshold, double limit, String label) { return -527663837; }

    public static boolean applyOption(boolean value, float factor, boolean flag, double limit) { return true; }

    public static void reset() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OptionActivity.applyOption(true, 0.5860379f, false, 0.9194917824033764);
        setContentView(R.layout.activity_com_norvevio_ijaqa_uta_aca46);
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onPause() {
        super.onPause();
        OptionActivity.computeValue(0.2566281336497972, 0.15060402684077323, StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public void onRestart() {
        super.onRestart();
        OptionActivity.applyOption(true, 0.7819466f, true, 0.718988248990254);
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
    }

}
